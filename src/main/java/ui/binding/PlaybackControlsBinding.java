/*
 * View binding for a row of playback controls in a ConstraintLayout: next, play/pause, previous,
 * repeat and shuffle. bind looks up each control inside an already inflated view and builds the
 * binding, or fails fast with the resource name of the first missing control.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.harvey186.leos.music.R;

import app.ui.helper.AppUtils;
import androidx.viewbinding.ViewBinding;

public final class PlaybackControlsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView nextButton;
    public final View playPauseButton;
    public final View previousButton;
    public final View repeatButton;
    public final ImageView shuffleButton;
    public final int viewType;

    public PlaybackControlsBinding(ConstraintLayout rootLayout, ImageView nextButton, View playButton, View prevButton, View repeatButton, ImageView shuffleButton, int viewType) {
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.playPauseButton = playButton;
        this.previousButton = prevButton;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The view given must be the ConstraintLayout root of the controls layout; the cast happens
     * only after all five children are found, so a missing child is reported before a wrong root
     * type.
     */
    public static PlaybackControlsBinding bind(View view) {
        // Lookups run in the order next, play/pause, previous, repeat, shuffle, each nested in the
        // previous success, and id is updated before each one so it names the view that came back
        // null.
        int id = R.id.nextButton;
        AppCompatImageButton nextButton = (AppCompatImageButton) AppUtils.INSTANCE.findChildViewById(id, view);
        if (nextButton != null) {
            id = R.id.playPauseButton;
            FloatingActionButton playPauseButton = (FloatingActionButton) AppUtils.INSTANCE.findChildViewById(id, view);
            if (playPauseButton != null) {
                id = R.id.previousButton;
                AppCompatImageButton previousButton = (AppCompatImageButton) AppUtils.INSTANCE.findChildViewById(id, view);
                if (previousButton != null) {
                    id = R.id.repeatButton;
                    AppCompatImageButton repeatButton = (AppCompatImageButton) AppUtils.INSTANCE.findChildViewById(id, view);
                    if (repeatButton != null) {
                        id = R.id.shuffleButton;
                        AppCompatImageButton shuffleButton = (AppCompatImageButton) AppUtils.INSTANCE.findChildViewById(id, view);
                        if (shuffleButton != null) {
                            // play/pause is a FloatingActionButton stored as a plain View while
                            // the others are image buttons; viewType 1 is fixed here.
                            return new PlaybackControlsBinding((ConstraintLayout) view, nextButton, playPauseButton, previousButton, repeatButton, shuffleButton, 1);
                        }
                    }
                }
            }
        }
        // Example: if previousButton is absent, id still holds R.id.previousButton, and
        // getResourceName turns it into the readable name appended to the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
