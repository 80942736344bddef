/*
 * An AppBarLayout subclass with the layout-inflation constructor and no added behaviour.
 */
package code.name.monkey.retromusic.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class TopAppBarLayout(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs)
