/*
 * View binding holding a root ViewGroup, a title TextView and two more views, with viewType
 * choosing the root cast in getRoot.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class TitledContainerBinding implements ViewBinding {
    public final View contentView;
    public final ViewGroup root;
    public final TextView titleText;
    public final View extraView;
    public final int viewType;

    public TitledContainerBinding(ViewGroup root, View contentView, TextView titleText, View extraView, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.contentView = contentView;
        this.titleText = titleText;
        this.extraView = extraView;
    }

    @Override
    public View getRoot() {
        View rootView;
        // 0 expects a CoordinatorLayout and any other value a ConstraintLayout; the cast runs on
        // each call, so a mismatch surfaces here as ClassCastException.
        switch (this.viewType) {
            case 0: rootView = (CoordinatorLayout) root; break;
            default: rootView = (ConstraintLayout) root; break;
        }
        return rootView;
    }
}
