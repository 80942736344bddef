// The app's music service, filled in with what the helper code reads: it creates the PlaybackManager and
// sets itself as MusicPlayerRemote.musicService while it runs; the rest of the app's service (queue, notifications) is not here.
package code.name.monkey.retromusic.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import code.name.monkey.retromusic.helper.MusicPlayerRemote

class MusicService : Service() {
    lateinit var playbackManager: PlaybackManager

    override fun onCreate() {
        super.onCreate()
        playbackManager = PlaybackManager()
        MusicPlayerRemote.musicService = this
    }

    override fun onDestroy() {
        MusicPlayerRemote.musicService = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? = null
}
