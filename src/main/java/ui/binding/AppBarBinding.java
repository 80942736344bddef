/*
 * View binding for a layout whose root is a CoordinatorLayout holding a TopAppBarLayout; getRoot
 * hands back the coordinator so callers can attach the whole tree.
 */
package ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import code.name.monkey.retromusic.views.TopAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class AppBarBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final TopAppBarLayout appBar;

    public AppBarBinding(CoordinatorLayout rootLayout, TopAppBarLayout appBar) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
    }

    @Override
    public View getRoot() { return rootLayout; }
}
