/*
 * Binds a card layout whose root is a MaterialCardView holding a NonTouchableRecyclerView and
 * three TextViews. The root is kept in the card field, and getRoot returns that same card.
 * ComposedLayoutBinding holds one of these as thirdStats.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonui.presentation.views.NonTouchableRecyclerView;

public final class RecyclerCardBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final NonTouchableRecyclerView list;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    /**
     * The three text views share one type, so argument order alone decides which field each goes
     * into.
     */
    public RecyclerCardBinding(
            @NonNull MaterialCardView root,
            @NonNull NonTouchableRecyclerView list,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView countText
    ) {
        // The root argument becomes card, so there is no separate root field.
        this.card = root;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns card, the same view given as root.
        return this.card;
    }
}
