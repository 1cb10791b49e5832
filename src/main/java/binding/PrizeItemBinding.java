/*
 * Binds either prize card layout on an existing root: bind casts it to a MaterialCardView, exposes
 * it as both card and cardView, and finds the logo, title and prize image among its descendants.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_item_dashboard_prize.xml and res/layout/bday_item_prize.xml (the card's logo and title). */
public final class PrizeItemBinding implements ViewBinding {

    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final android.widget.ImageView imageViewViewPrize;
    /** The prizes list's card (bday_item_prize), its logo and title. */
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.ImageView imageViewLogo;
    public final android.widget.TextView textViewTitle;

    /**
     * findViewById returns null where the bound layout has no such id, and nothing here checks it,
     * so which of the three child fields is set depends on which layout was inflated.
     */
    private PrizeItemBinding(@NonNull com.google.android.material.card.MaterialCardView rootView) {
        this.rootView = rootView;
        this.card = rootView;
        this.imageViewViewPrize = rootView.findViewById(R.id.imageViewViewPrize);
        this.cardView = rootView;
        this.imageViewLogo = rootView.findViewById(R.id.imageViewLogo);
        this.textViewTitle = rootView.findViewById(R.id.textViewTitle);
    }

    @Override
    @NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PrizeItemBinding bind(@NonNull View rootView) {
        // A root of any other type fails the cast with a ClassCastException.
        return new PrizeItemBinding((com.google.android.material.card.MaterialCardView) rootView);
    }
}
