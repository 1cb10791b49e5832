/*
 * Binds one won-prize card: the card root, its logo, its title and a BadgeView for the end date.
 * It is built only through bind, which takes the already inflated card.
 */
package ru.belmevo.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.BadgeView;

/** Binding for res/layout/game_item_user_prize.xml (a prize the user has won). */
public final class GameItemUserPrizeBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ImageView imageViewLogo;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final BadgeView badgeViewEndDate;

    private GameItemUserPrizeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageViewLogo, @NonNull TextView textViewTitle, @NonNull BadgeView badgeViewEndDate) {
        this.rootView = rootView;
        this.imageViewLogo = imageViewLogo;
        this.textViewTitle = textViewTitle;
        this.badgeViewEndDate = badgeViewEndDate;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemUserPrizeBinding bind(@NonNull View rootView) {
        // The argument must be the card itself, since it is cast to MaterialCardView. The three
        // children are located by id below it. The badge cast ties the layout element with id
        // badgeViewEndDate to the common UI module's BadgeView class.
        return new GameItemUserPrizeBinding((MaterialCardView) rootView, rootView.findViewById(R.id.imageViewLogo), rootView.findViewById(R.id.textViewTitle), rootView.findViewById(R.id.badgeViewEndDate));
    }
}
