/*
 * Binds a card layout whose root is a MaterialCardView holding three TextViews. The root is kept
 * in the card field, and getRoot returns that same card. ComposedLayoutBinding holds one of these
 * as firstStats.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardStatsBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView captionText;

    /**
     * The three text views share one type, so swapping two arguments still compiles and only shows
     * up on screen.
     */
    public CardStatsBinding(
            @NonNull MaterialCardView root,
            @NonNull TextView titleText,
            @NonNull TextView valueText,
            @NonNull TextView captionText
    ) {
        // The root argument becomes card, so card and getRoot always name the same view and there
        // is no separate root field.
        this.card = root;
        this.titleText = titleText;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.card;
    }
}
