/*
 * Wraps the item_cart_restore layout in typed view references: inflate builds the tree and passes
 * its root to bind, which finds the four children by id and stores them with the root. A missing
 * id or a root that is not a LinearLayout makes bind throw, so a returned binding has every field
 * set.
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
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** A removed cart line: its name and price, with buttons to delete it for good or to put it back. */
public final class ItemCartRestoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewPrice;

    @NonNull
    public final MaterialButton buttonRemove;

    @NonNull
    public final MaterialButton buttonRestore;

    /**
     * Private, so bind is the one way in, and its null checks hold for every field.
     */
    private ItemCartRestoreBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewName, @NonNull TextView textViewPrice, @NonNull MaterialButton buttonRemove, @NonNull MaterialButton buttonRestore) {
        this.rootView = rootView;
        this.textViewName = textViewName;
        this.textViewPrice = textViewPrice;
        this.buttonRemove = buttonRemove;
        this.buttonRestore = buttonRestore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes from the XML are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // bind needs; the parent still shapes the layout params.
        View root = inflater.inflate(R.layout.item_cart_restore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartRestoreBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried, so a break names the first view not found: if textViewName
        // exists but textViewPrice does not, the message names textViewPrice.
        missingId: {
            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) break missingId;
            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) break missingId;
            id = R.id.buttonRemove;
            MaterialButton buttonRemove = ViewBindings.findChildViewById(rootView, id);
            if (buttonRemove == null) break missingId;
            id = R.id.buttonRestore;
            MaterialButton buttonRestore = ViewBindings.findChildViewById(rootView, id);
            if (buttonRestore == null) break missingId;
            return new ItemCartRestoreBinding((LinearLayout) rootView, textViewName, textViewPrice, buttonRemove, buttonRestore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full name, in the form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
