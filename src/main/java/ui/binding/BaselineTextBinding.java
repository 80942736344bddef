/*
 * View binding that keeps a ConstraintLayout root and one BaselineGridTextView, and returns the
 * root from getRoot.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import code.name.monkey.retromusic.views.BaselineGridTextView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class BaselineTextBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final BaselineGridTextView textView;

    /**
     * The titleText argument is the one stored as textView, and the root passed in is what getRoot
     * returns.
     */
    public BaselineTextBinding(ConstraintLayout rootLayout, AppCompatImageView icon, BaselineGridTextView titleText, MaterialTextView messageText) {
        this.rootLayout = rootLayout;
        this.textView = titleText;
    }

    @Override
    public View getRoot() { return rootLayout; }
}
