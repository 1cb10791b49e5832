/*
 * Wraps a filter item whose root is a single Chip; bind casts the given view, and the binding
 * exposes that chip only through getRoot.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/** Views of res/layout/bets_item_filter.xml: one league filter chip. */
public final class BetsItemFilterBinding implements ViewBinding {

    @NonNull
    private final Chip rootView;

    private BetsItemFilterBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static BetsItemFilterBinding bind(@NonNull View rootView) {
        // A root of any other type fails here with ClassCastException.
        return new BetsItemFilterBinding((Chip) rootView);
    }
}
