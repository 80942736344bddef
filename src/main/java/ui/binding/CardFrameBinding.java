/*
 * View binding shared by layout variants that differ only in root type, with viewType choosing how
 * getRoot treats the FrameLayout root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardFrameBinding implements ViewBinding {
    public final View contentView;
    public final FrameLayout rootLayout;
    public final View secondaryView;
    public final int viewType;

    public CardFrameBinding(FrameLayout rootLayout, View contentView, View secondaryView, int viewType) {
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.secondaryView = secondaryView;
    }

    @Override
    public View getRoot() {
        View rootLayout;
        // viewType 0 returns the frame as is; any other value casts it to MaterialCardView, so
        // such a binding must be built around a card or getRoot throws ClassCastException.
        switch (this.viewType) {
            case 0: rootLayout = this.rootLayout; break;
            default: rootLayout = (MaterialCardView) this.rootLayout; break;
        }
        return rootLayout;
    }
}
