/*
 * Groups a constraint layout root with the card, image and label views inside it, all fixed once
 * the constructor runs. getRoot returns the layout, not the card, so code that adds or removes
 * this view tree must use the layout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout root with a MaterialCardView, ImageView, and TextView.
 */
public final class CardImageTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    public CardImageTextBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialCardView card,
        @NonNull ImageView image,
        @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The declared return type is View, so callers that need ConstraintLayout methods should
        // read the rootView field instead of casting.
        return rootView;
    }
}
