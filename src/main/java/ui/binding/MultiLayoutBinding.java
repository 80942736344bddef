/*
 * View binding for several layout variants in one class: the root is held as a plain ViewGroup and
 * viewType decides, in getRoot, which concrete layout it is cast to, with two helpers doing the
 * LinearLayout and ConstraintLayout casts.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding implements ViewBinding {
    public final Object firstView;
    public final ViewGroup rootRef;
    public final View secondView;
    public final View thirdView;
    public final int viewType;

    public MultiLayoutBinding(ViewGroup rootRef, Object firstView, View secondView, View thirdView, int viewType) {
        this.viewType = viewType;
        this.rootRef = rootRef;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Casts the root to LinearLayout for every viewType, both branches being the same; a root of
     * another type throws ClassCastException.
     */
    public final LinearLayout asLinearLayout() {
        LinearLayout linearLayout;
        switch (this.viewType) {
            case 1: linearLayout = (LinearLayout) rootRef; break;
            default: linearLayout = (LinearLayout) rootRef; break;
        }
        return linearLayout;
    }

    public final ConstraintLayout asConstraintLayout() {
        ConstraintLayout constraintLayout;
        switch (this.viewType) {
            case 2: constraintLayout = (ConstraintLayout) rootRef; break;
            default: constraintLayout = (ConstraintLayout) rootRef; break;
        }
        return constraintLayout;
    }

    @Override
    public View getRoot() {
        View rootView;
        // 0 gives CoordinatorLayout, 1 and 3 go through asLinearLayout, 2 and any other value
        // through asConstraintLayout; for example viewType 3 with a ConstraintLayout root throws
        // ClassCastException.
        switch (this.viewType) {
            case 0: rootView = (CoordinatorLayout) rootRef; break;
            case 1: rootView = asLinearLayout(); break;
            case 2: rootView = asConstraintLayout(); break;
            case 3: rootView = asLinearLayout(); break;
            default: rootView = asConstraintLayout(); break;
        }
        return rootView;
    }
}
