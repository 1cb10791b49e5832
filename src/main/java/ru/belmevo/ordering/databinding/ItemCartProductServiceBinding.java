/*
 * Gives a cart line's service row typed access to its price, title, second price text, checkbox
 * and info icon, all inside a MaterialCardView root. inflate builds item_cart_product_service and
 * passes the root to bind; bind looks up the five views by id in a fixed order, price first. If
 * any is missing it throws, naming the first one not found; otherwise it builds the holder. There
 * is no one-argument inflate.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/** A cart line's service to choose (item_cart_product_service): name, price, old price, the checkbox and the info icon. */
public final class ItemCartProductServiceBinding implements ViewBinding {
    /**
     * The card itself is the root, so clicks or styling on the whole row go through getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView textViewSecondPrice;

    /**
     * A plain CheckBox; its checked state is not read or set in this class.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imageViewInfo;

    private ItemCartProductServiceBinding(@NonNull MaterialCardView rootView, @NonNull TextView priceText, @NonNull TextView titleText, @NonNull TextView textViewSecondPrice, @NonNull CheckBox checkBox, @NonNull ImageView imageViewInfo) {
        this.rootView = rootView;
        this.priceText = priceText;
        this.titleText = titleText;
        this.textViewSecondPrice = textViewSecondPrice;
        this.checkBox = checkBox;
        this.imageViewInfo = imageViewInfo;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartProductServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the new card rather than the parent; attaching happens
        // below only on request.
        View root = inflater.inflate(R.layout.item_cart_product_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartProductServiceBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the failed view; if the title
        // is absent, the price passes and the message names titleText.
        missingId: {
            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.textViewSecondPrice;
            TextView textViewSecondPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewSecondPrice == null) break missingId;
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) break missingId;
            id = R.id.imageViewInfo;
            ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInfo == null) break missingId;
            // The root is cast to MaterialCardView; another root class throws ClassCastException.
            return new ItemCartProductServiceBinding((MaterialCardView) rootView, priceText, titleText, textViewSecondPrice, checkBox, imageViewInfo);
        }
        // Reached only after a null lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
