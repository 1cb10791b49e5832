/*
 * Pairs a MaterialCardView root with one ImageView, both supplied by the caller and fixed once
 * constructed.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardImageBinding2 implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final ImageView imageView;

    public CardImageBinding2(@NonNull MaterialCardView rootView, @NonNull ImageView imageView) {
        this.root = rootView;
        this.imageView = imageView;
    }

    /**
     * Satisfies ViewBinding by exposing the card as a plain View; the typed root field stays
     * available for card-specific calls.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
