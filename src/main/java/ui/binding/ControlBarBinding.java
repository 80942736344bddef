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

    public ControlBarBinding(LinearLayout rootView, AppCompatImageButton button1, AppCompatImageButton button2, FrameLayout buttonFrame) {
        this.viewType = 1;
        this.contentLayout = rootView;
        this.secondaryButton = button1;
        this.counterView = button2;
        this.rootLayout = buttonFrame;
    }

    public ControlBarBinding(FrameLayout rootView, View view1, View view2, TextView toolbar, int viewType) {
        this.viewType = viewType;
        this.rootLayout = rootView;
        this.contentLayout = view1;
        this.secondaryButton = view2;
        this.counterView = toolbar;
    }

    @Override
    public View getRoot() {
        switch (this.viewType) {
            case 0: return rootLayout;
            case 1: return (LinearLayout) contentLayout;
            default: return (NumberRollView) rootLayout;
        }
    }
}
