/*
 * Holds the views of a store row behind the ViewBinding interface: a checkbox, five store-detail
 * views and two plain views used as touch areas. It has no inflate or bind method. The constructor
 * is public and the caller passes in views it has already found, so nothing in this class checks
 * that they are non-null or belong to the same layout.
 */
package ru.belmevo.catalog.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopAddressView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopHeaderView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopMetroStationsView;
import ru.belmevo.subfeaturebasestores.presentation.views.shopworktime.ShopWorkTimeView;

/** The store picker's store row (item_self_delivery_filter_store), as ValviNixFilterStoreBinder builds it. */
public final class ShopStoreBinding implements ViewBinding {
    /**
     * Returned by getRoot; the fields below are expected to sit inside it, but the constructor
     * does not verify that.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final MaterialCheckBox checkbox;
    @NonNull public final ShopAddressView shopAddressView;
    @NonNull public final ShopHeaderView shopHeaderView;
    @NonNull public final ShopInventoryView shopInventoryView;
    @NonNull public final ShopMetroStationsView shopMetroStationsView;
    @NonNull public final ShopWorkTimeView shopWorkTimeView;
    /**
     * Typed as plain View, so only View methods such as setOnClickListener are reachable through
     * this field and the next.
     */
    @NonNull public final View viewClickableArea;
    @NonNull public final View viewWorkTimeClickableArea;

    public ShopStoreBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox checkbox,
            @NonNull ShopAddressView shopAddressView, @NonNull ShopHeaderView shopHeaderView,
            @NonNull ShopInventoryView shopInventoryView, @NonNull ShopMetroStationsView shopMetroStationsView,
            @NonNull ShopWorkTimeView shopWorkTimeView, @NonNull View viewClickableArea, @NonNull View viewWorkTimeClickableArea) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.shopAddressView = shopAddressView;
        this.shopHeaderView = shopHeaderView;
        this.shopInventoryView = shopInventoryView;
        this.shopMetroStationsView = shopMetroStationsView;
        this.shopWorkTimeView = shopWorkTimeView;
        this.viewClickableArea = viewClickableArea;
        this.viewWorkTimeClickableArea = viewWorkTimeClickableArea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
