/*
 * Collects the views of the potential-prize bottom sheet: a LinearLayout root, a nested header
 * binding, a title, a description and an additional-info button. bind first builds the header's
 * own binding from the included view, then looks up the other three views, and the constructor
 * stores them all.
 */
package ru.belmevo.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Binding for res/layout/game_fragment_potential_prize_bottom_sheet.xml (a prize that can be won). */
public final class GameFragmentPotentialPrizeBottomSheetBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * This field is a binding, not a view. The included header layout gets its own binding object,
     * and its views are reached through it.
     */
    @NonNull
    public final GameLayoutPrizeHeaderBinding layoutPrizeHeader;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final Button buttonAdditionalInfo;

    /**
     * Stores the nested header binding next to the plain views, and does no lookups of its own.
     */
    private GameFragmentPotentialPrizeBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull GameLayoutPrizeHeaderBinding layoutPrizeHeader, @NonNull TextView textViewTitle,
            @NonNull TextView textViewDescription, @NonNull Button buttonAdditionalInfo) {
        this.rootView = rootView;
        this.layoutPrizeHeader = layoutPrizeHeader;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.buttonAdditionalInfo = buttonAdditionalInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the sheet's LinearLayout root, or the cast throws ClassCastException.
     */
    @NonNull
    public static GameFragmentPotentialPrizeBottomSheetBinding bind(@NonNull View rootView) {
        // The header's root is found by id layoutPrizeHeader and passed to
        // GameLayoutPrizeHeaderBinding.bind, so the included header must keep that id.
        return new GameFragmentPotentialPrizeBottomSheetBinding((LinearLayout) rootView,
                GameLayoutPrizeHeaderBinding.bind(rootView.findViewById(R.id.layoutPrizeHeader)),
                rootView.findViewById(R.id.textViewTitle), rootView.findViewById(R.id.textViewDescription),
                rootView.findViewById(R.id.buttonAdditionalInfo));
    }
}
