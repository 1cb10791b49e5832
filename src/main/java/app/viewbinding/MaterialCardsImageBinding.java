/*
 * Holds a card view root, a second card view reference and a shaped image view, all fixed at
 * construction. getRoot returns rootView.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a root MaterialCardView with a second MaterialCardView and a ShapeableImageView.
 */
public final class MaterialCardsImageBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    /**
     * This has the same type as rootView, and nothing here requires the two to differ, so both may
     * name the outer card. Swapping the first two arguments also compiles unnoticed.
     */
    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final ShapeableImageView image;

    public MaterialCardsImageBinding(
        @NonNull MaterialCardView rootView,
        @NonNull MaterialCardView rootCard,
        @NonNull ShapeableImageView image
    ) {
        this.rootView = rootView;
        this.rootCard = rootCard;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
