/*
 * Wraps item_checkbox_row with no child lookups: bind only casts the root to CheckboxRow and keeps
 * it.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.ordering.presentation.views.CheckboxRow;

/** One check row of the pickup-point filter: the row view is the item itself. */
public final class ItemCheckboxRowBinding implements ViewBinding {
    @NonNull
    private final CheckboxRow rootView;

    private ItemCheckboxRowBinding(@NonNull CheckboxRow rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CheckboxRow getRoot() {
        return rootView;
    }

    /**
     * No parent-less overload exists here; pass null as the parent with attachToParent false to
     * get a detached row.
     */
    @NonNull
    public static ItemCheckboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_checkbox_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckboxRowBinding bind(@NonNull View rootView) {
        // Unlike the id-based bindings, the single check is for a null root, reported with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of another type makes this cast throw ClassCastException.
        return new ItemCheckboxRowBinding((CheckboxRow) rootView);
    }
}
