/*
 * Binding for a shop-format row in which the root view and the only exposed view are one
 * CheckboxRow.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.stores.presentation.views.CheckboxRow;

public final class CheckboxRowBinding implements ViewBinding {
    @NonNull
    public final CheckboxRow checkboxRow;

    public CheckboxRowBinding(@NonNull CheckboxRow checkboxRow) {
        this.checkboxRow = checkboxRow;
    }

    /** Binds a shop-format row: the row itself is the CheckboxRow. */
    @NonNull
    public static CheckboxRowBinding bind(@NonNull View rootView) {
        // No child lookup happens; the cast throws ClassCastException if rootView is not a
        // CheckboxRow.
        return new CheckboxRowBinding((CheckboxRow) rootView);
    }

    @Override
    @NonNull
    public final CheckboxRow getRoot() {
        return this.checkboxRow;
    }
}
