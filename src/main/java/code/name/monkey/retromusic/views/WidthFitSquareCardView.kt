/*
 * A MaterialCardView whose height is measured under the same constraint as its width.
 */
package code.name.monkey.retromusic.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

// a card as tall as it is wide
class WidthFitSquareCardView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a width spec of exactly 300px, the card measures 300 by 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
