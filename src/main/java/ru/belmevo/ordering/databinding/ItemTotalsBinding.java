/*
 * Holds typed references to the root LinearLayout and six TextViews of the cart totals layout, so
 * callers can set texts without looking views up again. Both inflate overloads build
 * R.layout.item_totals and hand the root to bind. bind finds each required view under that root
 * and fails with the missing view's resource name if any is absent. The constructor is private, so
 * instances come only from bind.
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

/** The cart's totals: products and their price, discounts, bonuses and promo code taken off, the total, and the bonuses the order would bring. */
public final class ItemTotalsBinding implements ViewBinding {
    /**
     * The layout's root; bind casts the view it receives to LinearLayout, so a root of any other
     * type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewProducts;

    @NonNull
    public final TextView textViewDiscount;

    @NonNull
    public final TextView textViewBonuses;

    @NonNull
    public final TextView textViewPromo;

    @NonNull
    public final TextView textViewTotal;

    @NonNull
    public final TextView textViewPotentialBonuses;

    private ItemTotalsBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewProducts, @NonNull TextView textViewDiscount, @NonNull TextView textViewBonuses, @NonNull TextView textViewPromo, @NonNull TextView textViewTotal, @NonNull TextView textViewPotentialBonuses) {
        this.rootView = rootView;
        this.textViewProducts = textViewProducts;
        this.textViewDiscount = textViewDiscount;
        this.textViewBonuses = textViewBonuses;
        this.textViewPromo = textViewPromo;
        this.textViewTotal = textViewTotal;
        this.textViewPotentialBonuses = textViewPotentialBonuses;
    }

    /**
     * Returns the same root that bind received, which is the view a caller adds to a hierarchy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTotalsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; when a parent is given, the root's layout params
        // are still built from it, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_totals, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTotalsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the first view found
        // missing.
        int id;
        // Any null lookup breaks out of this block to the error path; reaching the end of the
        // lookups returns the binding instead.
        missingId: {
            id = R.id.textViewProducts;
            TextView textViewProducts = ViewBindings.findChildViewById(rootView, id);
            if (textViewProducts == null) break missingId;
            id = R.id.textViewDiscount;
            TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscount == null) break missingId;
            id = R.id.textViewBonuses;
            TextView textViewBonuses = ViewBindings.findChildViewById(rootView, id);
            if (textViewBonuses == null) break missingId;
            id = R.id.textViewPromo;
            TextView textViewPromo = ViewBindings.findChildViewById(rootView, id);
            if (textViewPromo == null) break missingId;
            id = R.id.textViewTotal;
            TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotal == null) break missingId;
            id = R.id.textViewPotentialBonuses;
            TextView textViewPotentialBonuses = ViewBindings.findChildViewById(rootView, id);
            if (textViewPotentialBonuses == null) break missingId;
            return new ItemTotalsBinding((LinearLayout) rootView, textViewProducts, textViewDiscount, textViewBonuses, textViewPromo, textViewTotal, textViewPotentialBonuses);
        }
        // getResourceName turns the id into its full package:id/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
