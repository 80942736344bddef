package themeutil

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

object TintHelper {
    fun createTintedDrawable(drawable: Drawable?, color: Int): Drawable? {
        val tinted = drawable?.mutate() ?: return null
        tinted.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        return tinted
    }
}
