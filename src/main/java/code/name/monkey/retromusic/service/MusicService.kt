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
