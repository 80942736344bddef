/*
 * View binding for a list screen: a CoordinatorLayout root with an app bar and toolbar, a recycler
 * view, a progress indicator and an empty-state layout with an emoji text. bind walks the tree of
 * an inflated layout, checks each required child in a fixed order, and either returns a binding or
 * throws naming the first child it could not find.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import code.name.monkey.retromusic.views.insets.InsetsRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.harvey186.leos.music.R;

import app.ui.helper.AppUtils;
import androidx.viewbinding.ViewBinding;

public final class RecyclerScreenBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    /**
     * When built by bind this is the same view as rootLayout, since bind passes the root for both.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout emptyLayout;
    public final MaterialTextView emptyEmoji;
    public final CoordinatorLayout rootLayout;
    public final CircularProgressIndicator progressIndicator;
    public final InsetsRecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public RecyclerScreenBinding(CoordinatorLayout rootLayout, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, LinearLayout emptyLayout, MaterialTextView emptyEmoji, CircularProgressIndicator progressIndicator, InsetsRecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyLayout = emptyLayout;
        this.emptyEmoji = emptyEmoji;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() { return rootLayout; }

    /**
     * rootView must be the inflated CoordinatorLayout; it is cast right after the app bar is
     * found, so a different root type throws ClassCastException before the other children are
     * checked.
     */
    public static RecyclerScreenBinding bind(View rootView) {
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) AppUtils.INSTANCE.findChildViewById(id, rootView);
        if (appBarLayout != null) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            // The empty layout uses the framework id android.R.id.empty rather than an app id, so
            // the layout must declare it with that id.
            id = android.R.id.empty;
            LinearLayout emptyLayout = (LinearLayout) AppUtils.INSTANCE.findChildViewById(id, rootView);
            if (emptyLayout != null) {
                id = R.id.emptyEmoji;
                MaterialTextView emptyEmoji = (MaterialTextView) AppUtils.INSTANCE.findChildViewById(id, rootView);
                if (emptyEmoji != null) {
                    // emptyText is checked like the others; if it is missing, bind throws naming
                    // it.
                    id = R.id.emptyText;
                    MaterialTextView emptyText = (MaterialTextView) AppUtils.INSTANCE.findChildViewById(id, rootView);
                    if (emptyText != null) {
                        id = R.id.progressIndicator;
                        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) AppUtils.INSTANCE.findChildViewById(id, rootView);
                        if (progressIndicator != null) {
                            id = R.id.recyclerView;
                            InsetsRecyclerView recyclerView = (InsetsRecyclerView) AppUtils.INSTANCE.findChildViewById(id, rootView);
                            if (recyclerView != null) {
                                id = R.id.toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) AppUtils.INSTANCE.findChildViewById(id, rootView);
                                if (toolbar != null) {
                                    return new RecyclerScreenBinding(coordinatorLayout, appBarLayout, coordinatorLayout, emptyLayout, emptyEmoji, progressIndicator, recyclerView, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that lookup's id, for example
        // R.id.progressIndicator if the indicator is absent, and getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
