/*
 * Binds item_installment_product: inflate creates the row, and bind resolves five children, two
 * images and three texts, under its LinearLayout root. Lookups stop at the first absent id and
 * throw, so bind never returns a partly filled binding. The binding itself sets no content or
 * listeners.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** A cart line that can't be bought in instalments: image, name, params, price and its actions button. */
public final class ItemInstallmentProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewParams;

    @NonNull
    public final TextView textViewMainPrice;

    /**
     * An ImageView rather than a button; the binding attaches no click listener to it.
     */
    @NonNull
    public final ImageView imageViewActions;

    /**
     * Private; only bind constructs it, after all five lookups succeed.
     */
    private ItemInstallmentProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewIcon, @NonNull TextView textViewName, @NonNull TextView textViewParams, @NonNull TextView textViewMainPrice, @NonNull ImageView imageViewActions) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewName = textViewName;
        this.textViewParams = textViewParams;
        this.textViewMainPrice = textViewMainPrice;
        this.imageViewActions = imageViewActions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInstallmentProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInstallmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the row itself rather than the parent, as bind requires.
        View root = inflater.inflate(R.layout.item_installment_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInstallmentProductBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order, from the icon through the actions image, and id records the
        // current one; for example, if imageViewIcon, textViewName and textViewParams exist but
        // textViewMainPrice does not, the break leaves R.id.textViewMainPrice and imageViewActions
        // is never looked up.
        missingId: {
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) break missingId;
            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) break missingId;
            id = R.id.textViewParams;
            TextView textViewParams = ViewBindings.findChildViewById(rootView, id);
            if (textViewParams == null) break missingId;
            id = R.id.textViewMainPrice;
            TextView textViewMainPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewMainPrice == null) break missingId;
            id = R.id.imageViewActions;
            ImageView imageViewActions = ViewBindings.findChildViewById(rootView, id);
            if (imageViewActions == null) break missingId;
            // Requires a LinearLayout root, else ClassCastException.
            return new ItemInstallmentProductBinding((LinearLayout) rootView, imageViewIcon, textViewName, textViewParams, textViewMainPrice, imageViewActions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception reports the failing id's full resource name after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
