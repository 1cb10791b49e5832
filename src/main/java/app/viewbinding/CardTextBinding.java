/*
 * Pairs a card view with its one text label, both fixed at construction, and returns the card from
 * getRoot as the root of the bound view tree.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a root MaterialCardView with a TextView.
 */
public final class CardTextBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView label;

    public CardTextBinding(
        @NonNull MaterialCardView rootView,
        @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
