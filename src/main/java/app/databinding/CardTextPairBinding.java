/*
 * Holds a card with two texts under a MaterialCardView root. The constructor stores both texts in
 * first-then-second order, and getRoot returns the card; nothing is looked up or checked here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardTextPairBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    public CardTextPairBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView textFirst, @NonNull TextView textSecond) {
        this.rootView = rootView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
