/*
 * Binds the item_cart_sold_out_header layout to a single typed field, textViewDeleteAll, beside
 * its LinearLayout root.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** The header of the sold-out lines, with the delete-them-all action. */
public final class ItemCartSoldOutHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id under the root; bind refuses to build the binding without it.
     */
    @NonNull
    public final TextView textViewDeleteAll;

    private ItemCartSoldOutHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewDeleteAll) {
        this.rootView = rootView;
        this.textViewDeleteAll = textViewDeleteAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartSoldOutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartSoldOutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; the view joins it below just when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_cart_sold_out_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartSoldOutHeaderBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, id is R.id.textViewDeleteAll whenever the error path is reached.
        missingId: {
            id = R.id.textViewDeleteAll;
            TextView textViewDeleteAll = ViewBindings.findChildViewById(rootView, id);
            if (textViewDeleteAll == null) break missingId;
            // The root must be a LinearLayout, or the cast fails.
            return new ItemCartSoldOutHeaderBinding((LinearLayout) rootView, textViewDeleteAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message appends the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
