package code.name.monkey.retromusic.helper

import code.name.monkey.retromusic.service.MusicService

object MusicPlayerRemote {
    // the running music service, set by the service itself while it runs
    var musicService: MusicService? = null
}
