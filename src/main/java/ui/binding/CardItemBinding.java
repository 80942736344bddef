/*
 * View binding covering layout variants that share a set of child views, where the stored viewType
 * decides which root type getRoot casts the ViewGroup to.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    public final int viewType;
    public final ViewGroup rootView;
    public final View firstView;
    public final View secondView;
    public final TextView titleText;
    public final View thirdView;

    public CardItemBinding(ViewGroup rootView, View firstView, View secondView, TextView titleText, View thirdView, int viewType) {
        this.viewType = viewType;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.titleText = titleText;
        this.thirdView = thirdView;
    }

    @Override
    public View getRoot() {
        // viewType 0 expects a ConstraintLayout root and every other value a MaterialCardView; a
        // root of the wrong type makes getRoot throw ClassCastException, not the constructor.
        switch (this.viewType) {
            case 0: return (ConstraintLayout) rootView;
            default: return (MaterialCardView) rootView;
        }
    }
}
