/*
 * View binding for the preference_now_playing_screen_item layout, built either from existing views
 * or through inflate, which inflates the layout, attaches it to a parent and checks that its
 * image, pro text and title children exist. viewType picks the root cast in getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.harvey186.leos.music.R;

import app.ui.helper.AppUtils;
import androidx.viewbinding.ViewBinding;

public final class NowPlayingScreenItemBinding implements ViewBinding {
    public final Object imageView;
    public final View proTextView;
    public final View rootView;
    public final Object titleView;
    public final int viewType;

    public NowPlayingScreenItemBinding(View rootView, Object imageView, View proTextView, Object titleView, int viewType) {
        this.viewType = viewType;
        this.rootView = rootView;
        this.imageView = imageView;
        this.proTextView = proTextView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        View rootView;
        // 0 returns the root uncast, 1 casts it to LinearLayout and any other value to
        // ConstraintLayout; inflate always builds viewType 2.
        switch (this.viewType) {
            case 0: rootView = this.rootView; break;
            case 1: rootView = (LinearLayout) this.rootView; break;
            default: rootView = (ConstraintLayout) this.rootView; break;
        }
        return rootView;
    }

    public static NowPlayingScreenItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attachToRoot false and then calling addView still attaches the item to
        // parent, so parent must be non-null.
        View root = inflater.inflate(R.layout.preference_now_playing_screen_item, parent, false);
        parent.addView(root);
        // id always holds the last id looked up, so when a lookup returns null the exception below
        // names exactly that view and the later lookups are skipped.
        int id = R.id.image;
        AppCompatImageView imageView = (AppCompatImageView) AppUtils.INSTANCE.findChildViewById(id, root);
        if (imageView != null) {
            id = R.id.pro_text;
            MaterialTextView proText = (MaterialTextView) AppUtils.INSTANCE.findChildViewById(id, root);
            if (proText != null) {
                id = R.id.title;
                MaterialTextView titleText = (MaterialTextView) AppUtils.INSTANCE.findChildViewById(id, root);
                if (titleText != null) {
                    return new NowPlayingScreenItemBinding((ConstraintLayout) root, imageView, proText, titleText, 2);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
