/*
 * A MaterialTextView subclass with the layout-inflation constructor and no added behaviour.
 */
package code.name.monkey.retromusic.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

class BaselineGridTextView(context: Context, attrs: AttributeSet?) : MaterialTextView(context, attrs)
