/*
 * Groups two MaterialCardViews with an ImageView icon and a TextView label in one ViewBinding
 * whose root is the first card.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardPairBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    public CardPairBinding(@NonNull MaterialCardView firstCard,
            @NonNull MaterialCardView secondCard, @NonNull ImageView icon,
            @NonNull TextView label) {
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // secondCard is never returned here, so code that works only from getRoot sees the first
        // card alone.
        return firstCard;
    }
}
