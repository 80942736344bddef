package themestore

import android.content.Context
import android.preference.PreferenceManager
import com.harvey186.leos.music.R

object ThemeStore {
    // the accent colour the user picked, kept in the app's default preferences; else the theme's own
    fun accentColor(context: Context): Int {
        @Suppress("DEPRECATION")
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        if (prefs.contains("accent_color")) {
            return prefs.getInt("accent_color", 0)
        }
        val a = context.theme.obtainStyledAttributes(intArrayOf(R.attr.colorAccent))
        try {
            return a.getColor(0, 0)
        } finally {
            a.recycle()
        }
    }
}
