/*
 * Holds one product row's root LinearLayout and six children: an icon, four TextViews and a second
 * price. inflate expands item_ordering_product_detail and passes the root to bind. bind finds the
 * children in a fixed order and stops at the first one missing. Several ids, including
 * imageViewIcon, textViewParams, textViewPrice and textViewSecondPrice, are the same constants
 * used by the order product row, and each lookup stays within its own root.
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

/** A line in the new checkout's product list: picture, name, parameters, quantity, price and the price without discount. */
public final class ItemOrderingProductDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same R.id.imageViewIcon constant as ItemOrderProductBinding; no clash, since lookups search
     * only this row's root.
     */
    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewParams;

    /**
     * Unlike the order product row, this layout uses textViewQuantity rather than textViewCount,
     * and it has no per-item price view.
     */
    @NonNull
    public final TextView textViewQuantity;

    @NonNull
    public final TextView textViewPrice;

    @NonNull
    public final TextView textViewSecondPrice;

    /**
     * Reached only from bind, so every field is non-null.
     */
    private ItemOrderingProductDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewIcon, @NonNull TextView textViewTitle, @NonNull TextView textViewParams, @NonNull TextView textViewQuantity, @NonNull TextView textViewPrice, @NonNull TextView textViewSecondPrice) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
        this.textViewParams = textViewParams;
        this.textViewQuantity = textViewQuantity;
        this.textViewPrice = textViewPrice;
        this.textViewSecondPrice = textViewSecondPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderingProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent-specific layout params, which matters when the
        // row goes into a list.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderingProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row root; parent still sets its
        // layout params.
        View root = inflater.inflate(R.layout.item_ordering_product_detail, parent, false);
        if (attachToParent) {
            // Needs a non-null parent on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderingProductDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order of checks: imageViewIcon, textViewTitle, textViewParams, textViewQuantity,
            // textViewPrice, textViewSecondPrice. If textViewQuantity and textViewPrice are both
            // absent, only textViewQuantity is reported.
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) break missingId;
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) break missingId;
            id = R.id.textViewParams;
            TextView textViewParams = ViewBindings.findChildViewById(rootView, id);
            if (textViewParams == null) break missingId;
            id = R.id.textViewQuantity;
            TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
            if (textViewQuantity == null) break missingId;
            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) break missingId;
            id = R.id.textViewSecondPrice;
            TextView textViewSecondPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewSecondPrice == null) break missingId;
            // Requires the root to be a LinearLayout.
            return new ItemOrderingProductDetailBinding((LinearLayout) rootView, imageViewIcon, textViewTitle, textViewParams, textViewQuantity, textViewPrice, textViewSecondPrice);
        }
        // Gives the failed id's full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
