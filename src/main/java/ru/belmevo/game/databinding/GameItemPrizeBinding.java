/*
 * Holds direct references to the views of one prize grid item, so callers avoid repeated id
 * lookups. The constructor is private, so bind is the only way to build it.
 */
package ru.belmevo.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/** Binding for res/layout/game_item_prize.xml (a prize in the all-prizes grid). */
public final class GameItemPrizeBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView imageViewLogo;
    @NonNull
    public final TextView textViewTitle;

    private GameItemPrizeBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardView, @NonNull ImageView imageViewLogo, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageViewLogo = imageViewLogo;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemPrizeBinding bind(@NonNull View rootView) {
        // Casts the given view to FrameLayout, so a view of another type throws
        // ClassCastException. Each child is found by id under that root and cast to its parameter
        // type. The layout must therefore contain a MaterialCardView, an ImageView and a TextView
        // under these ids.
        return new GameItemPrizeBinding((FrameLayout) rootView, rootView.findViewById(R.id.cardView), rootView.findViewById(R.id.imageViewLogo), rootView.findViewById(R.id.textViewTitle));
    }
}
