/*
 * A FrameLayout subclass that adds nothing beyond the inflation constructor.
 */
package code.name.monkey.retromusic.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NumberRollView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
