/*
 * Binds the prize mask layout on an existing FrameLayout root, also exposed as card, with its
 * prize image found by id.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_item_dashboard_prize_mask.xml. */
public final class PrizeMaskItemBinding implements ViewBinding {

    @NonNull
    private final android.widget.FrameLayout rootView;
    @NonNull
    public final android.widget.FrameLayout card;
    @NonNull
    public final android.widget.ImageView imageViewViewPrize;

    /**
     * The image comes from findViewById and is not checked, so the field is null if the layout
     * lacks that id.
     */
    private PrizeMaskItemBinding(@NonNull android.widget.FrameLayout rootView) {
        this.rootView = rootView;
        this.card = rootView;
        this.imageViewViewPrize = rootView.findViewById(R.id.imageViewViewPrize);
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrizeMaskItemBinding bind(@NonNull View rootView) {
        // A root that is not a FrameLayout fails this cast.
        return new PrizeMaskItemBinding((android.widget.FrameLayout) rootView);
    }
}
