/*
 * Holds typed references to a card layout with an icon and a quantity label. The binding is built
 * either by inflating the layout through inflate or by wrapping an already inflated view through
 * bind. Both inflate overloads end in bind, which looks up each required child by id and fails
 * fast when one is absent, so a returned binding always has every field set.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/** A line's picture and quantity in the new checkout. */
public final class ItemOrderingProductShortBinding implements ViewBinding {
    /**
     * The card that bind was given; getRoot returns it, while the two public fields point at
     * children inside it.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView textViewQuantity;

    private ItemOrderingProductShortBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageViewIcon, @NonNull TextView textViewQuantity) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewQuantity = textViewQuantity;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static ItemOrderingProductShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderingProductShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only for layout params, with attachment left to the step
        // below, so the inflater returns the layout's own root rather than the parent and bind
        // receives the card.
        View root = inflater.inflate(R.layout.item_ordering_product_short, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderingProductShortBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id looked up, so a break leaves it naming the first missing view. For
        // example, with the icon found and the quantity absent, the message ends in
        // id/textViewQuantity.
        missingId: {
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) break missingId;
            id = R.id.textViewQuantity;
            TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
            if (textViewQuantity == null) break missingId;
            // The cast requires the layout root to be a MaterialCardView; any other root type
            // throws ClassCastException here.
            return new ItemOrderingProductShortBinding((MaterialCardView) rootView, imageViewIcon, textViewQuantity);
        }
        // Reached only through a break above; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
