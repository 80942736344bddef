/*
 * View binding holding two FrameLayouts, a toolbar and another view, with the root stored as a
 * plain View and cast in getRoot by viewType.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarFrameBinding implements ViewBinding {
    public final FrameLayout firstLayout;
    public final View rootRef;
    public final View secondView;
    public final FrameLayout secondLayout;
    public final int viewType;
    public final MaterialToolbar toolbar;

    public ToolbarFrameBinding(View rootView, View secondView, FrameLayout firstLayout, FrameLayout secondLayout, MaterialToolbar toolbar, int viewType) {
        this.viewType = viewType;
        this.rootRef = rootView;
        this.secondView = secondView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        View rootView;
        // Only viewType 0 casts, requiring a CoordinatorLayout root; every other value returns the
        // stored root unchanged, whatever its type.
        switch (this.viewType) {
            case 0: rootView = (CoordinatorLayout) rootRef; break;
            default: rootView = rootRef; break;
        }
        return rootView;
    }
}
