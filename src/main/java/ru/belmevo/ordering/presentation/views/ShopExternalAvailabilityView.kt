/*
 * Renders a pickup point served by external delivery, using the shared shop availability layout.
 * Both constructors inflate that layout, replace the bottom padding and hide the work-time block,
 * since this variant shows no schedule. bindStore treats the given ShopBase as a
 * CartItemExternalAvailability and fills the header, metro, address and delivery sections from its
 * pickpoint. It then wires the select button and the clickable area to the caller's callbacks.
 */
package ru.belmevo.ordering.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ordering.cart2.CartItemExternalAvailability
import app.databinding.ShopAvailabilityBinding
import app.formatters.InventoryPeriodText
import kz.belmevo.android.app.R
import app.models.ShopBase2 as ShopBase

class ShopExternalAvailabilityView : ConstraintLayout {

    internal var binding: ShopAvailabilityBinding

    constructor(ctx: Context) : super(ctx) {
        val inflater = LayoutInflater.from(ctx)
        binding = ShopAvailabilityBinding.inflate(inflater, this)

        val verticalPadding = context.resources.getDimensionPixelOffset(R.dimen.sm_ui_padding_16)
        // Only the bottom padding is replaced; left, top and right keep their current values.
        setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding)
        binding.shopWorkTimeView.isVisible = false
    }

    constructor(
        ctx: Context,
        attrs: AttributeSet?
    ) : super(ctx, attrs) {
        val inflater = LayoutInflater.from(ctx)
        binding = ShopAvailabilityBinding.inflate(inflater, this)

        val verticalPadding = context.resources.getDimensionPixelOffset(R.dimen.sm_ui_padding_16)
        setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding)
        binding.shopWorkTimeView.isVisible = false
    }

    fun bindStore(
        store: ShopBase,
        shopInventoryFormatter: InventoryPeriodText,
        onStoreClick: (ShopBase) -> Unit,
        onSelectPickup: (CartItemExternalAvailability) -> Unit
    ) {
        // Unchecked cast: any other ShopBase subtype throws ClassCastException, so callers must
        // pass an external-availability item.
        val item = store as CartItemExternalAvailability
        val shop = binding.shopHeaderView
        val pickpoint = item.pickpoint
        // The header gets an empty second argument and the pickpoint type's image.
        shop.setHeader(pickpoint.name, "", pickpoint.type.image)
        // Passes null inventory, because this item supplies no inventory of its own.
        binding.shopInventoryView.bindInventory(null, shopInventoryFormatter)
        binding.shopMetroStationsView.setMetroStations(pickpoint.metroStations)
        binding.shopAddressView.bind(pickpoint.address, pickpoint.geoPoint)
        // Delivery dates, cost, storage period and prepayment flag all come from the cart item or
        // its pickpoint.
        binding.availabilityView.bindDelivery(
            startDate = item.availabilityDate,
            endDate = item.territoryDate,
            deliveryCost = item.deliveryCost,
            wareStoragePeriod = pickpoint.wareStoragePeriod,
            isPrepaid = item.needPrepay
        )
        binding.buttonSelect.setOnClickListener { onSelectPickup(item) }
        // Both listeners receive the same object: the store click gets it as ShopBase and the
        // select click gets it as the cast item.
        binding.viewClickableArea.setOnClickListener { onStoreClick(store) }
    }
}
