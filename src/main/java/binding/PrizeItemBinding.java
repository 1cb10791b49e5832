package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_item_dashboard_prize.xml. */
public final class PrizeItemBinding implements ViewBinding {

    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final android.widget.ImageView imageViewViewPrize;

    private PrizeItemBinding(@NonNull com.google.android.material.card.MaterialCardView rootView) {
        this.rootView = rootView;
        this.card = rootView;
        this.imageViewViewPrize = rootView.findViewById(R.id.imageViewViewPrize);
    }

    @Override
    @NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PrizeItemBinding bind(@NonNull View rootView) {
        return new PrizeItemBinding((com.google.android.material.card.MaterialCardView) rootView);
    }
}
