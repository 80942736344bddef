/*
 * A RecyclerView subclass with the layout-inflation constructor and no added behaviour.
 */
package code.name.monkey.retromusic.views.insets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class InsetsRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
