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

    public PlayerLayoutBinding(CoordinatorLayout rootView, AppCompatImageView imageView, MaterialTextView textView, CoordinatorLayout linearLayout, AppCompatImageView textView2, WidthFitSquareCardView cardView, LinearLayout coordinatorLayout, MaterialButton materialTextView, MaterialTextView editText, MaterialTextView editText2, MaterialToolbar button) {
        this.viewType = 0;
        this.rootGroup = rootView;
        this.coverImage = imageView;
        this.titleText = textView;
        this.firstButton = linearLayout;
        this.imageButton = textView2;
        this.sliderOrButton = cardView;
        this.secondaryButton = coordinatorLayout;
        this.toolbarOrView = materialTextView;
        this.artistText = editText;
        this.albumText = editText2;
        this.frameContainer = button;
    }

    public PlayerLayoutBinding(ConstraintLayout rootView, AppCompatImageButton imageView, FloatingActionButton textView, AppCompatImageButton linearLayout, Slider textView2, AppCompatImageButton cardView, AppCompatImageButton coordinatorLayout, MaterialTextView materialTextView, MaterialTextView editText, MaterialTextView editText2, FrameLayout button) {
        this.viewType = 1;
        this.rootGroup = rootView;
        this.firstButton = imageView;
        this.coverImage = textView;
        this.imageButton = linearLayout;
        this.sliderOrButton = textView2;
        this.secondaryButton = cardView;
        this.toolbarOrView = coordinatorLayout;
        this.titleText = materialTextView;
        this.artistText = editText;
        this.albumText = editText2;
        this.frameContainer = button;
    }

    public PlayerLayoutBinding(ConstraintLayout rootView, AppCompatImageButton imageView, FloatingActionButton textView, AppCompatImageButton linearLayout, AppCompatImageButton textView2, AppCompatImageButton cardView, MaterialTextView materialTextView, MaterialTextView editText, MaterialTextView editText2, MaterialTextView coordinatorLayout, FrameLayout button) {
        this.viewType = 2;
        this.rootGroup = rootView;
        this.firstButton = imageView;
        this.coverImage = textView;
        this.imageButton = linearLayout;
        this.sliderOrButton = textView2;
        this.secondaryButton = cardView;
        this.toolbarOrView = coordinatorLayout;
        this.titleText = materialTextView;
        this.artistText = editText;
        this.albumText = editText2;
        this.frameContainer = button;
    }

    @Override
    public View getRoot() {
        ViewGroup rootView;
        switch (this.viewType) {
            case 0: rootView = (CoordinatorLayout) rootGroup; break;
            case 1: rootView = (ConstraintLayout) rootGroup; break;
            default: rootView = (ConstraintLayout) rootGroup; break;
        }
        return rootView;
    }
}
