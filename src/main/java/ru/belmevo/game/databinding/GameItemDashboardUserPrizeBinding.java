/*
 * Holds a dashboard user-prize item: a MaterialCardView root with a second card and an image
 * inside it. bind casts the item root to MaterialCardView, looks up the inner card and the image
 * by id, and the constructor stores them.
 */
package ru.belmevo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import com.google.android.material.card.MaterialCardView;
import android.widget.ImageView;

/** Binding for res/layout/game_item_dashboard_user_prize.xml. */
public final class GameItemDashboardUserPrizeBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;
    /**
     * This second card is a separate view from the root card. It is found by id secondCard, not
     * through the root cast.
     */
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final ImageView imageViewViewUserPrize;

    private GameItemDashboardUserPrizeBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView secondCard, @NonNull ImageView imageViewViewUserPrize) {
        this.rootView = rootView;
        this.secondCard = secondCard;
        this.imageViewViewUserPrize = imageViewViewUserPrize;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemDashboardUserPrizeBinding bind(@NonNull View rootView) {
        // The root card arrives only through the cast. The nested card must have id secondCard for
        // the lookup to return it.
        return new GameItemDashboardUserPrizeBinding((MaterialCardView) rootView, rootView.findViewById(R.id.secondCard), rootView.findViewById(R.id.imageViewViewUserPrize));
    }
}
