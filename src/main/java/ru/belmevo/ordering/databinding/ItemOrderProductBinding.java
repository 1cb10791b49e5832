/*
 * Holds an order product row's root LinearLayout and its seven child views, looked up once so
 * callers read fields instead of searching the tree. Either inflate overload expands
 * item_order_product and passes its root to bind. bind finds each child by id in a fixed order and
 * builds the instance. If any id is not found, it throws a NullPointerException naming the first
 * one that failed.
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

/** One line of an order: the product's picture, name and parameters, its price (and the price before discount, or per item) and the count. */
public final class ItemOrderProductBinding implements ViewBinding {
    /**
     * getRoot returns this typed as LinearLayout, so bind accepts only a root of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView textViewParams;

    @NonNull
    public final TextView textViewPrice;

    @NonNull
    public final TextView textViewSecondPrice;

    @NonNull
    public final TextView textViewPriceForOne;

    @NonNull
    public final TextView textViewCount;

    /**
     * Private so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemOrderProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewIcon, @NonNull TextView name, @NonNull TextView textViewParams, @NonNull TextView textViewPrice, @NonNull TextView textViewSecondPrice, @NonNull TextView textViewPriceForOne, @NonNull TextView textViewCount) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.name = name;
        this.textViewParams = textViewParams;
        this.textViewPrice = textViewPrice;
        this.textViewSecondPrice = textViewSecondPrice;
        this.textViewPriceForOne = textViewPriceForOne;
        this.textViewCount = textViewCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from one; rows placed in a parent should
        // use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return the parent rather than the row root that bind needs. Passing parent still gives
        // the root layout params of the parent's kind.
        View root = inflater.inflate(R.layout.item_order_product, parent, false);
        if (attachToParent) {
            // Calls with attachToParent true need a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderProductBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips the return and reaches the error lines with id
        // still holding the id that failed.
        missingId: {
            // id is set before each lookup, so this order decides which id is reported; if both
            // imageViewIcon and name are absent, only imageViewIcon is named.
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) break missingId;
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) break missingId;
            id = R.id.textViewParams;
            TextView textViewParams = ViewBindings.findChildViewById(rootView, id);
            if (textViewParams == null) break missingId;
            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) break missingId;
            id = R.id.textViewSecondPrice;
            TextView textViewSecondPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewSecondPrice == null) break missingId;
            id = R.id.textViewPriceForOne;
            TextView textViewPriceForOne = ViewBindings.findChildViewById(rootView, id);
            if (textViewPriceForOne == null) break missingId;
            id = R.id.textViewCount;
            TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewCount == null) break missingId;
            // The cast throws ClassCastException when rootView is not a LinearLayout.
            return new ItemOrderProductBinding((LinearLayout) rootView, imageViewIcon, name, textViewParams, textViewPrice, textViewSecondPrice, textViewPriceForOne, textViewCount);
        }
        // getResourceName turns the int id into its full name, in package:type/entry form, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
