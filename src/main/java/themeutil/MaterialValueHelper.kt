/*
 * Resolves a material primary text colour resource: true selects the light-theme colour and false
 * the dark-theme one.
 */
package themeutil

import android.content.Context
import androidx.core.content.ContextCompat
import com.harvey186.leos.music.R

object MaterialValueHelper {
    // dark: dark text, for a light background
    fun getPrimaryTextColor(context: Context, dark: Boolean): Int {
        return ContextCompat.getColor(
            context,
            if (dark) R.color.primary_text_default_material_light else R.color.primary_text_default_material_dark
        )
    }
}
