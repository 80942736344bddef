/*
 * View binding with two constructors for different layouts, one fixing viewType and one taking it,
 * which getRoot later uses to pick and cast the root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import code.name.monkey.retromusic.views.NumberRollView;

import androidx.viewbinding.ViewBinding;

public final class ControlBarBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final View contentLayout;
    public final View secondaryButton;
    public final int viewType;
    public final View counterView;

    /**
     * Always viewType 1: the LinearLayout root goes into contentLayout and the button frame into
     * rootLayout, so getRoot returns the LinearLayout, not the frame.
     */
    public ControlBarBinding(LinearLayout rootView, AppCompatImageButton secondaryButton, AppCompatImageButton counterView, FrameLayout buttonFrame) {
        this.viewType = 1;
        this.contentLayout = rootView;
        this.secondaryButton = secondaryButton;
        this.counterView = counterView;
        this.rootLayout = buttonFrame;
    }

    public ControlBarBinding(FrameLayout rootView, View contentLayout, View secondaryButton, TextView counterView, int viewType) {
        this.viewType = viewType;
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.secondaryButton = secondaryButton;
        this.counterView = counterView;
    }

    @Override
    public View getRoot() {
        // 0 returns the frame, 1 the content cast to LinearLayout, and any other value casts the
        // frame to NumberRollView, which throws ClassCastException unless the frame is one.
        switch (this.viewType) {
            case 0: return rootLayout;
            case 1: return (LinearLayout) contentLayout;
            default: return (NumberRollView) rootLayout;
        }
    }
}
