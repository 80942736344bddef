/*
 * View binding for an edit form inside a CoordinatorLayout: an app bar with toolbar, an image, a
 * divider and four text inputs for title, artist, album and lyrics, each split into its
 * TextInputLayout wrapper and the TextInputEditText inside it. Callers read the edit fields for
 * typed text and the layout fields for the wrappers; getRoot returns the coordinator.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class EditFormBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final AppCompatImageView imageView;
    public final TextInputEditText titleEdit;
    public final TextInputLayout titleLayout;
    public final TextInputEditText artistEdit;
    public final TextInputLayout artistLayout;
    public final TextInputEditText albumEdit;
    public final TextInputLayout albumLayout;
    public final TextInputEditText lyricsEdit;
    public final TextInputLayout lyricsLayout;
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;
    public final View divider;

    /**
     * The parameter order differs from the field order and mixes layouts and edits (title passes
     * its layout first, artist its edit first), so arguments of the same type, such as titleEdit
     * and artistEdit, can be swapped without a compile error.
     */
    public EditFormBinding(CoordinatorLayout rootLayout, TextInputLayout titleLayout, TextInputEditText titleEdit, TextInputEditText artistEdit, TextInputLayout artistLayout, AppBarLayout appBarLayout, AppCompatImageView imageView, TextInputLayout albumLayout, TextInputEditText albumEdit, View divider, MaterialToolbar toolbar, TextInputLayout lyricsLayout, TextInputEditText lyricsEdit) {
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
        this.titleEdit = titleEdit;
        this.artistEdit = artistEdit;
        this.artistLayout = artistLayout;
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.albumLayout = albumLayout;
        this.albumEdit = albumEdit;
        this.divider = divider;
        this.toolbar = toolbar;
        this.lyricsLayout = lyricsLayout;
        this.lyricsEdit = lyricsEdit;
    }

    @Override
    public View getRoot() { return rootLayout; }
}
