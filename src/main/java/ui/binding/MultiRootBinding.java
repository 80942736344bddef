/*
 * View binding whose root ViewGroup is cast by getRoot according to the stored viewType; a second
 * ViewGroup and three child views are kept alongside it for callers.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class MultiRootBinding implements ViewBinding {
    public final View firstView;
    public final ViewGroup rootGroup;
    public final ViewGroup secondGroup;
    public final View secondView;
    public final View thirdView;
    public final int viewType;

    public MultiRootBinding(ViewGroup rootGroup, ViewGroup secondGroup, View firstView, View secondView, View thirdView, int viewType) {
        this.viewType = viewType;
        this.rootGroup = rootGroup;
        this.secondGroup = secondGroup;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public View getRoot() {
        ViewGroup rootView;
        // 0 expects a CoordinatorLayout, 1 and any value above 2 a FrameLayout, 2 a
        // ConstraintLayout; negative values also fall to the FrameLayout default, and a mismatched
        // root throws ClassCastException here.
        switch (this.viewType) {
            case 0: rootView = (CoordinatorLayout) rootGroup; break;
            case 1: rootView = (FrameLayout) rootGroup; break;
            case 2: rootView = (ConstraintLayout) rootGroup; break;
            default: rootView = (FrameLayout) rootGroup; break;
        }
        return rootView;
    }
}
