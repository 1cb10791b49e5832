/*
 * Caches the views of one product set card under a MaterialCardView root: the picture, title,
 * favourite image, nested RecyclerView, three price texts and the action Button. inflate creates
 * item_product_set and hands it to bind. bind requires eight children, looked up in a fixed order,
 * and reports the first missing one by resource name. After that the holder reads the public
 * fields directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * Views of item_product_set.xml: one product set (kit) on the product card: picture, title, the expand arrow, its products, the ticked count, totals and the button that opens the set.
 */
public final class ItemProductSetBinding implements ViewBinding {
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    /**
     * Holds the root itself, not a child: bind passes the same cast view for rootView and card, so
     * there is no id lookup for it.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;

    @NonNull
    public final android.widget.ImageView imageViewProductSet;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.ImageView favoriteButton;

    /**
     * The nested list is only found here; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewProducts;

    @NonNull
    public final android.widget.TextView priceView;

    @NonNull
    public final android.widget.TextView totalPriceView;

    @NonNull
    public final android.widget.TextView textViewOldPrice;

    /**
     * Looked up as android.widget.Button, so a MaterialButton under this id also fits, being a
     * subclass.
     */
    @NonNull
    public final android.widget.Button actionButton;

    /**
     * Stores the references only; the constructor is private, so instances come from bind alone.
     */
    private ItemProductSetBinding(@NonNull com.google.android.material.card.MaterialCardView rootView, @NonNull com.google.android.material.card.MaterialCardView card, @NonNull android.widget.ImageView imageViewProductSet, @NonNull android.widget.TextView titleView, @NonNull android.widget.ImageView favoriteButton, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewProducts, @NonNull android.widget.TextView priceView, @NonNull android.widget.TextView totalPriceView, @NonNull android.widget.TextView textViewOldPrice, @NonNull android.widget.Button actionButton) {
        this.rootView = rootView;
        this.card = card;
        this.imageViewProductSet = imageViewProductSet;
        this.titleView = titleView;
        this.favoriteButton = favoriteButton;
        this.recyclerViewProducts = recyclerViewProducts;
        this.priceView = priceView;
        this.totalPriceView = totalPriceView;
        this.textViewOldPrice = textViewOldPrice;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws at addView; otherwise parent only lends
        // layout params.
        View root = inflater.inflate(R.layout.item_product_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductSetBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress; for example, if priceView is null, the first four
        // lookups have succeeded and the break leaves id at R.id.priceView for the message.
        missingId: {
            id = R.id.imageViewProductSet;
            android.widget.ImageView imageViewProductSet = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProductSet == null) {
                break missingId;
            }
            id = R.id.titleView;
            android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.favoriteButton;
            android.widget.ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) {
                break missingId;
            }
            // A missing nested list fails the whole binding like any other child.
            id = R.id.recyclerViewProducts;
            androidx.recyclerview.widget.RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProducts == null) {
                break missingId;
            }
            id = R.id.priceView;
            android.widget.TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }
            id = R.id.totalPriceView;
            android.widget.TextView totalPriceView = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceView == null) {
                break missingId;
            }
            id = R.id.textViewOldPrice;
            android.widget.TextView textViewOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewOldPrice == null) {
                break missingId;
            }
            id = R.id.actionButton;
            android.widget.Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // Reached once all eight lookups succeed; a root that is not a MaterialCardView fails
            // the cast with ClassCastException.
            return new ItemProductSetBinding((com.google.android.material.card.MaterialCardView) rootView, (com.google.android.material.card.MaterialCardView) rootView, imageViewProductSet, titleView, favoriteButton, recyclerViewProducts, priceView, totalPriceView, textViewOldPrice, actionButton);
        }
        // getResourceName gives the package:type/entry form of the failing id, so the message
        // names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
