/*
 * Binds item_courier_time: inflate builds a MaterialCardView tree from the layout, and bind
 * resolves its title and price texts by id. Any missing text stops construction with an exception
 * naming it.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/** A courier delivery time slot in the new checkout. */
public final class ItemCourierTimeBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewPrice;

    /**
     * Private; bind supplies views it has already found to be non-null.
     */
    private ItemCourierTimeBinding(@NonNull MaterialCardView rootView, @NonNull TextView textViewTitle, @NonNull TextView textViewPrice) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.textViewPrice = textViewPrice;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourierTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourierTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the card, not the parent; the addView
        // below does the attaching instead.
        View root = inflater.inflate(R.layout.item_courier_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourierTimeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on a break it holds the failing one; for example, a
        // missing textViewPrice leaves R.id.textViewPrice.
        missingId: {
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) break missingId;
            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) break missingId;
            // Fails with ClassCastException if the root is not a MaterialCardView.
            return new ItemCourierTimeBinding((MaterialCardView) rootView, textViewTitle, textViewPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the int id back into its package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
