/*
 * Binds a layout whose root is a ShopExternalAvailabilityView and exposes only that root. Only the
 * inflate overload taking a parent is offered; it hands the inflated view to bind. bind checks
 * only for null and the root type.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.ordering.presentation.views.ShopExternalAvailabilityView;

/** One pickup point of the partner pickup list: the availability view is the row itself. */
public final class ItemShopExternalAvailabilityBinding implements ViewBinding {
    /**
     * The custom view itself, returned by getRoot with its concrete type so callers can use its
     * own methods.
     */
    @NonNull
    private final ShopExternalAvailabilityView rootView;

    private ItemShopExternalAvailabilityBinding(@NonNull ShopExternalAvailabilityView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShopExternalAvailabilityView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopExternalAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the custom view, not the parent;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_shop_external_availability, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopExternalAvailabilityBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with the message rootView for a null argument, before the
        // cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ShopExternalAvailabilityView throws ClassCastException here.
        return new ItemShopExternalAvailabilityBinding((ShopExternalAvailabilityView) rootView);
    }
}
