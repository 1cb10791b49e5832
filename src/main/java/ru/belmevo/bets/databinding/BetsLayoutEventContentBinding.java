/*
 * Binds the event screen's content layout, rooted in a FrameLayout, to typed fields. bind casts
 * the root, and the private constructor resolves the twelve child views by id in one pass. Callers
 * then work with the scroll area, the bet cell, the place-bet view, the make-bet button, the won
 * and lost cards and the texts through these fields instead of searching the hierarchy.
 */
package ru.belmevo.bets.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import kz.belmevo.android.app.R;
import ru.belmevo.bets.presentation.views.BetCellView;
import ru.belmevo.bets.presentation.views.PlaceBetView;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.BadgeView;

/** The content of res/layout/bets_fragment_event.xml: the event, its outcomes to pick, the result of the prediction. */
public final class BetsLayoutEventContentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LottieAnimationView animationViewWin;
    @NonNull
    public final BadgeView badgeViewWonBetValue;
    @NonNull
    public final BetCellView betCellView;
    @NonNull
    public final StatefulMaterialButton buttonMakeBet;
    @NonNull
    public final MaterialCardView cardViewLostBet;
    @NonNull
    public final MaterialCardView cardViewWonBet;
    @NonNull
    public final ImageView imageViewWonBet;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final PlaceBetView placeBetView;
    @NonNull
    public final TextView textViewLostBet;
    @NonNull
    public final TextView textViewMatchDescription;
    @NonNull
    public final TextView textViewMatchTitle;

    /**
     * Each child is found through the root's findViewById, so views nested anywhere below the
     * FrameLayout are reached, not only its direct children. The fields are final, so they keep
     * the views that existed when bind was called.
     */
    private BetsLayoutEventContentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.animationViewWin = rootView.findViewById(R.id.animationViewWin);
        this.badgeViewWonBetValue = rootView.findViewById(R.id.badgeViewWonBetValue);
        this.betCellView = rootView.findViewById(R.id.betCellView);
        this.buttonMakeBet = rootView.findViewById(R.id.buttonMakeBet);
        this.cardViewLostBet = rootView.findViewById(R.id.cardViewLostBet);
        this.cardViewWonBet = rootView.findViewById(R.id.cardViewWonBet);
        this.imageViewWonBet = rootView.findViewById(R.id.imageViewWonBet);
        this.nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
        this.placeBetView = rootView.findViewById(R.id.placeBetView);
        this.textViewLostBet = rootView.findViewById(R.id.textViewLostBet);
        this.textViewMatchDescription = rootView.findViewById(R.id.textViewMatchDescription);
        this.textViewMatchTitle = rootView.findViewById(R.id.textViewMatchTitle);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that was passed to bind; every public field holds one of
        // its descendants.
        return rootView;
    }

    @NonNull
    public static BetsLayoutEventContentBinding bind(@NonNull View rootView) {
        // The caller must pass the layout's root view; a view of another class fails the
        // FrameLayout cast with ClassCastException before any lookup runs.
        return new BetsLayoutEventContentBinding((FrameLayout) rootView);
    }
}
