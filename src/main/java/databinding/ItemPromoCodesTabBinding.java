/*
 * Binds an already inflated item_promo_codes_tab root, a FrameLayout, to its one Chip. There is no
 * inflate here, so callers inflate the layout themselves and pass the root to bind. A missing chip
 * id produces a NullPointerException built by missing and thrown in bind.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import kz.belmevo.android.app.R;

/** Binding for R.layout.item_promo_codes_tab: a tab chip of the promo codes screen. */
public final class ItemPromoCodesTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Chip secondChip;

    private ItemPromoCodesTabBinding(@NonNull FrameLayout rootView, @NonNull Chip secondChip) {
        this.rootView = rootView;
        this.secondChip = secondChip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromoCodesTabBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.secondChip;
        Chip secondChip = ViewBindings.findChildViewById(rootView, id);
        // missing only builds the exception and bind throws it, so the failure is raised from bind
        // itself.
        if (secondChip == null) throw missing(rootView, id);
        return new ItemPromoCodesTabBinding((FrameLayout) rootView, secondChip);
    }

    private static NullPointerException missing(View rootView, int id) {
        // The message appends the resource name of the id that was not found.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
