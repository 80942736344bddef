/*
 * View binding for a layout with a MaterialToolbar and one content view; getRoot returns the root
 * as given, with no cast, so any View type is accepted as root.
 */
package ui.binding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    public final View rootView;
    public final View contentView;
    public final MaterialToolbar toolbar;

    // viewType is accepted but not stored: every variant has the same root
    public ToolbarBinding(View rootView, View contentView, MaterialToolbar toolbar, int viewType) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() { return rootView; }
}
