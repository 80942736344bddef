/*
 * View binding for a now-playing screen held in a ConstraintLayout: cover art, a seek Slider,
 * title, artist, album and duration texts, and seven AppCompatImageView controls for favourite,
 * share, more, queue, repeat, shuffle and lyrics. It only holds references; wiring listeners and
 * filling texts is left to its callers, and getRoot returns the constraint layout.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class NowPlayingBinding implements ViewBinding {
    public final AppCompatImageView coverArt;
    public final AppCompatImageView favoriteButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView moreButton;
    public final AppCompatImageView queueButton;
    public final Slider seekSlider;
    public final AppCompatImageView repeatButton;
    public final AppCompatImageView shuffleButton;
    public final MaterialTextView titleText;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView lyricsButton;
    public final MaterialTextView artistText;
    public final MaterialTextView albumText;
    public final MaterialTextView durationText;

    /**
     * Eight arguments share the AppCompatImageView type and four the MaterialTextView type, so
     * passing two of them in the wrong order compiles and silently swaps the views.
     */
    public NowPlayingBinding(ConstraintLayout rootLayout, AppCompatImageView coverArt, AppCompatImageView favoriteButton, AppCompatImageView shareButton, AppCompatImageView moreButton, AppCompatImageView queueButton, Slider seekSlider, AppCompatImageView repeatButton, AppCompatImageView shuffleButton, MaterialTextView titleText, AppCompatImageView lyricsButton, MaterialTextView artistText, MaterialTextView albumText, MaterialTextView durationText) {
        this.rootLayout = rootLayout;
        this.coverArt = coverArt;
        this.favoriteButton = favoriteButton;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
        this.queueButton = queueButton;
        this.seekSlider = seekSlider;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
        this.titleText = titleText;
        this.lyricsButton = lyricsButton;
        this.artistText = artistText;
        this.albumText = albumText;
        this.durationText = durationText;
    }

    @Override
    public View getRoot() { return rootLayout; }
}
