/*
 * Wraps a drawable so it draws in one solid colour, keeping its shape and alpha, by compositing it
 * through a colour-filtered offscreen layer.
 */
package themeutil

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat

object TintHelper {
    fun createTintedDrawable(drawable: Drawable?, color: Int): Drawable? {
        // mutate keeps the tint off other drawables sharing the same state; null yields null.
        return if (drawable == null) null else TintedDrawable(drawable.mutate(), color)
    }

    // draws the drawable in the colour, also one that ignores colour filters (the fast scroller's MD2 popup)
    private class TintedDrawable(drawable: Drawable, color: Int) : DrawableWrapperCompat(drawable) {
        private val paint = Paint().apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }

        override fun draw(canvas: Canvas) {
            // SRC_IN replaces each pixel's colour with the tint at composite time, regardless of
            // what the content drew.
            val count = canvas.saveLayer(RectF(bounds), paint)
            super.draw(canvas)
            canvas.restoreToCount(count)
        }
    }
}
