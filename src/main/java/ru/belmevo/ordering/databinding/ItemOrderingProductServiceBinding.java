/*
 * Holds a service row's root LinearLayout and six children: a MaterialCardView, a CheckBox, title
 * and price TextViews, a second price and an ImageView. inflate expands
 * item_ordering_product_service, and bind looks up all six children. bind then builds the instance
 * or throws a NullPointerException naming the first id not found.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/** A delivery service of a line in the new checkout. */
public final class ItemOrderingProductServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Lookups search the whole subtree, so children placed inside this card are still found from
     * the root.
     */
    @NonNull
    public final MaterialCardView card;

    /**
     * Only the view is held here; no change listener is set in this class.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    /**
     * Uses the same R.id.textViewSecondPrice constant as the product rows, and is found only under
     * this root.
     */
    @NonNull
    public final TextView textViewSecondPrice;

    @NonNull
    public final ImageView imageView;

    /**
     * Private; bind passes only views it has already found.
     */
    private ItemOrderingProductServiceBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card, @NonNull CheckBox checkBox, @NonNull TextView titleText, @NonNull TextView priceText, @NonNull TextView textViewSecondPrice, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.card = card;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.priceText = priceText;
        this.textViewSecondPrice = textViewSecondPrice;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderingProductServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created with no parent and no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderingProductServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached so that bind gets the row root; the parent still sets layout params matching
        // its type.
        View root = inflater.inflate(R.layout.item_ordering_product_service, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderingProductServiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run card, checkBox, titleText, priceText, textViewSecondPrice, imageView. If
            // both checkBox and imageView are absent, only checkBox is named.
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) break missingId;
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) break missingId;
            id = R.id.textViewSecondPrice;
            TextView textViewSecondPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewSecondPrice == null) break missingId;
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemOrderingProductServiceBinding((LinearLayout) rootView, card, checkBox, titleText, priceText, textViewSecondPrice, imageView);
        }
        // id is the last constant assigned before the break, so it names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
