/*
 * Groups two MaterialCardViews, two ImageViews and a TextView label in a ViewBinding whose root is
 * the first card.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DoubleCardBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView label;

    /**
     * The two cards share a type, as do the two icons. Passing either pair in swapped order
     * compiles silently and binds each view to the other's field.
     */
    public DoubleCardBinding(@NonNull MaterialCardView firstCard,
            @NonNull MaterialCardView secondCard, @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon, @NonNull TextView label) {
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // secondCard is never the root; only firstCard is returned.
        return firstCard;
    }
}
