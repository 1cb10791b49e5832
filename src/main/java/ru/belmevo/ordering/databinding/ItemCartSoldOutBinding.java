/*
 * Binds the item_cart_sold_out layout: inflate creates the views, and bind resolves the two texts
 * and the divider under the LinearLayout root. A binding exists only when all three are found.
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

/** A sold-out cart line: its name and price. */
public final class ItemCartSoldOutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewPrice;

    /**
     * Typed as a plain View, so any widget with this id passes; bind checks only that it is
     * present.
     */
    @NonNull
    public final View divider;

    private ItemCartSoldOutBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewName, @NonNull TextView textViewPrice, @NonNull View divider) {
        this.rootView = rootView;
        this.textViewName = textViewName;
        this.textViewPrice = textViewPrice;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartSoldOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root; attaching, if asked,
        // happens separately.
        View root = inflater.inflate(R.layout.item_cart_sold_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartSoldOutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and break on the first null, which leaves that id in id for
        // the message; for example, a layout without the divider ends up reporting R.id.divider.
        missingId: {
            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) break missingId;
            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) break missingId;
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;
            // Throws ClassCastException if the inflated or passed root is not a LinearLayout.
            return new ItemCartSoldOutBinding((LinearLayout) rootView, textViewName, textViewPrice, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
