/*
 * Wraps an event row whose whole layout is one BetCellView, so the binding holds only the root and
 * exposes no child fields.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.bets.presentation.views.BetCellView;

/** Views of res/layout/bets_item_event.xml: one event row, a BetCellView. */
public final class BetsItemEventBinding implements ViewBinding {

    @NonNull
    private final BetCellView rootView;

    private BetsItemEventBinding(@NonNull BetCellView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public BetCellView getRoot() {
        return rootView;
    }

    @NonNull
    public static BetsItemEventBinding bind(@NonNull View rootView) {
        // The cast fails with ClassCastException if the view passed in is not a BetCellView.
        return new BetsItemEventBinding((BetCellView) rootView);
    }
}
