/*
 * Binds a layout whose root is a ShopInternalAvailabilityView and exposes only that root. Only the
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
import ru.belmevo.ordering.presentation.views.ShopInternalAvailabilityView;

/** One shop of the own-store pickup list: the availability view is the row itself. */
public final class ItemShopInternalAvailabilityBinding implements ViewBinding {
    /**
     * The custom view itself, returned by getRoot with its concrete type so no cast is needed by
     * callers.
     */
    @NonNull
    private final ShopInternalAvailabilityView rootView;

    private ItemShopInternalAvailabilityBinding(@NonNull ShopInternalAvailabilityView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShopInternalAvailabilityView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopInternalAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the custom view because attachToRoot is false; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_shop_internal_availability, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopInternalAvailabilityBinding bind(@NonNull View rootView) {
        // A null argument throws NullPointerException with the message rootView instead of failing
        // later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a ShopInternalAvailabilityView throws ClassCastException.
        return new ItemShopInternalAvailabilityBinding((ShopInternalAvailabilityView) rootView);
    }
}
