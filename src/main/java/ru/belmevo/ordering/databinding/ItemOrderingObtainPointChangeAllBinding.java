/*
 * Wraps a row whose root LinearLayout holds one MaterialButton, buttonSelect. inflate expands
 * item_ordering_obtain_point_change_all, and bind checks for that one child.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** The new checkout's "one way for all the lines" row. */
public final class ItemOrderingObtainPointChangeAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found anywhere below the root, so nesting it deeper in the layout does not affect bind.
     */
    @NonNull
    public final MaterialButton buttonSelect;

    private ItemOrderingObtainPointChangeAllBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonSelect) {
        this.rootView = rootView;
        this.buttonSelect = buttonSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderingObtainPointChangeAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderingObtainPointChangeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the row root is what comes back; passing parent still gives it
        // matching layout params.
        View root = inflater.inflate(R.layout.item_ordering_obtain_point_change_all, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderingObtainPointChangeAllBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, the exception can only name buttonSelect.
            id = R.id.buttonSelect;
            MaterialButton buttonSelect = ViewBindings.findChildViewById(rootView, id);
            if (buttonSelect == null) break missingId;
            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ItemOrderingObtainPointChangeAllBinding((LinearLayout) rootView, buttonSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
