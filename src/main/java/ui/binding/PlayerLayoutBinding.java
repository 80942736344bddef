/*
 * View binding for three player layouts sharing one class: each constructor takes the views of one
 * layout and fixes viewType to 0, 1 or 2, and getRoot uses that value to cast the shared root. The
 * same field can hold a different kind of view per layout, so code reading a field must know which
 * variant it has before casting it further.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import code.name.monkey.retromusic.views.WidthFitSquareCardView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class PlayerLayoutBinding implements ViewBinding {
    public final ImageView coverImage;
    /**
     * Holds a CoordinatorLayout for viewType 0 and a ConstraintLayout for 1 and 2.
     */
    public final ViewGroup rootGroup;
    public final View firstButton;
    public final ImageView imageButton;
    public final View sliderOrButton;
    public final View secondaryButton;
    public final MaterialTextView titleText;
    public final MaterialTextView artistText;
    public final MaterialTextView albumText;
    public final View toolbarOrView;
    public final ViewGroup frameContainer;
    public final int viewType;

    /**
     * Variant 0: firstButton holds a CoordinatorLayout, sliderOrButton a WidthFitSquareCardView,
     * secondaryButton a LinearLayout, toolbarOrView a MaterialButton and frameContainer a
     * MaterialToolbar.
     */
    public PlayerLayoutBinding(CoordinatorLayout rootView, AppCompatImageView coverImage, MaterialTextView titleText, CoordinatorLayout firstButton, AppCompatImageView imageButton, WidthFitSquareCardView sliderOrButton, LinearLayout secondaryButton, MaterialButton toolbarOrView, MaterialTextView artistText, MaterialTextView albumText, MaterialToolbar frameContainer) {
        this.viewType = 0;
        this.rootGroup = rootView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.firstButton = firstButton;
        this.imageButton = imageButton;
        this.sliderOrButton = sliderOrButton;
        this.secondaryButton = secondaryButton;
        this.toolbarOrView = toolbarOrView;
        this.artistText = artistText;
        this.albumText = albumText;
        this.frameContainer = frameContainer;
    }

    /**
     * Variant 1: coverImage holds a FloatingActionButton, sliderOrButton a Slider, toolbarOrView
     * an image button and frameContainer a FrameLayout.
     */
    public PlayerLayoutBinding(ConstraintLayout rootView, AppCompatImageButton firstButton, FloatingActionButton coverImage, AppCompatImageButton imageButton, Slider sliderOrButton, AppCompatImageButton secondaryButton, AppCompatImageButton toolbarOrView, MaterialTextView titleText, MaterialTextView artistText, MaterialTextView albumText, FrameLayout frameContainer) {
        this.viewType = 1;
        this.rootGroup = rootView;
        this.firstButton = firstButton;
        this.coverImage = coverImage;
        this.imageButton = imageButton;
        this.sliderOrButton = sliderOrButton;
        this.secondaryButton = secondaryButton;
        this.toolbarOrView = toolbarOrView;
        this.titleText = titleText;
        this.artistText = artistText;
        this.albumText = albumText;
        this.frameContainer = frameContainer;
    }

    /**
     * Variant 2 differs from variant 1 by argument type at positions five, seven and ten, which is
     * how overload resolution tells them apart: an image button instead of a Slider, and
     * toolbarOrView as a MaterialTextView placed after the three texts.
     */
    public PlayerLayoutBinding(ConstraintLayout rootView, AppCompatImageButton firstButton, FloatingActionButton coverImage, AppCompatImageButton imageButton, AppCompatImageButton sliderOrButton, AppCompatImageButton secondaryButton, MaterialTextView titleText, MaterialTextView artistText, MaterialTextView albumText, MaterialTextView toolbarOrView, FrameLayout frameContainer) {
        this.viewType = 2;
        this.rootGroup = rootView;
        this.firstButton = firstButton;
        this.coverImage = coverImage;
        this.imageButton = imageButton;
        this.sliderOrButton = sliderOrButton;
        this.secondaryButton = secondaryButton;
        this.toolbarOrView = toolbarOrView;
        this.titleText = titleText;
        this.artistText = artistText;
        this.albumText = albumText;
        this.frameContainer = frameContainer;
    }

    @Override
    public View getRoot() {
        ViewGroup rootView;
        // 0 casts to CoordinatorLayout, 1 and 2 to ConstraintLayout; since only the constructors
        // set viewType, the cast always matches the root type they accepted.
        switch (this.viewType) {
            case 0: rootView = (CoordinatorLayout) rootGroup; break;
            case 1: rootView = (ConstraintLayout) rootGroup; break;
            default: rootView = (ConstraintLayout) rootGroup; break;
        }
        return rootView;
    }
}
