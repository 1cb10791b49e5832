/*
 * Keeps final references to a card view and to the shaped image and title text inside it. getRoot
 * exposes the card as the root of the view tree.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a MaterialCardView root with a ShapeableImageView and TextView.
 */
public final class CardImageTitleBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView title;

    public CardImageTitleBinding(
        @NonNull MaterialCardView rootView,
        @NonNull ShapeableImageView image,
        @NonNull TextView title
    ) {
        // Arguments are stored without checks, so passing the wrong views for a layout is caught
        // only when they are used.
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
