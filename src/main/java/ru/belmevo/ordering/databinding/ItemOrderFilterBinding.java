/*
 * Binds item_order_filter: a FrameLayout root holding one Material Chip, which bind finds by id
 * and keeps beside the root.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import kz.belmevo.android.app.R;

/** One order filter chip of the order history. */
public final class ItemOrderFilterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The single child the binding checks; without it bind throws.
     */
    @NonNull
    public final Chip chip;

    private ItemOrderFilterBinding(@NonNull FrameLayout rootView, @NonNull Chip chip) {
        this.rootView = rootView;
        this.chip = chip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the FrameLayout itself rather than the parent; addView
        // attaches it only on request.
        View root = inflater.inflate(R.layout.item_order_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id holds R.id.chip before the lookup, so the error path can name it.
            id = R.id.chip;
            Chip chip = ViewBindings.findChildViewById(rootView, id);
            if (chip == null) break missingId;
            // A root that is not a FrameLayout fails this cast.
            return new ItemOrderFilterBinding((FrameLayout) rootView, chip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the chip id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
