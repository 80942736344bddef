package popup

import android.content.Context
import android.widget.TextView
import androidx.core.util.Consumer
import me.zhanghai.android.fastscroll.PopupStyles
import themeutil.TintHelper

// the fast scroller's popup: its MD2 style, in the given background and text colours
class PopupStyle(private val backgroundColor: Int, private val textColor: Int, private val context: Context) : Consumer<TextView> {
    override fun accept(popupView: TextView) {
        PopupStyles.MD2.accept(popupView)
        popupView.background = TintHelper.createTintedDrawable(popupView.background, backgroundColor)
        popupView.setTextColor(textColor)
    }
}
