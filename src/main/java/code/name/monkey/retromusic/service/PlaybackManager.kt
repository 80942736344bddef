package code.name.monkey.retromusic.service

import android.media.MediaPlayer

class PlaybackManager {
    var playback: Playback? = MediaPlayerPlayback()
}

// a playback played by the platform's MediaPlayer
class MediaPlayerPlayback : Playback {
    private val mediaPlayer = MediaPlayer()

    override val audioSessionId: Int
        get() = mediaPlayer.audioSessionId
}
