/*
 * Renders a shop's own stock for pickup in the shared availability layout, with a working-hours
 * block included. Both constructors inflate the layout and replace only the bottom padding. setup
 * passes the schedule-change callback to the work-time view. bindStore then fills the header,
 * inventory, metro, address, schedule and availability sections from a
 * CartItemInternalAvailability and wires the clicks. The schedule's expanded state comes from the
 * scheduleExpandState argument rather than from the view, so each bind restores whatever state the
 * caller tracks.
 */
package ru.belmevo.ordering.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ordering.cart2.CartItemInternalAvailability
import app.databinding.ShopAvailabilityBinding
import app.formatters.InventoryPeriodText
import kz.belmevo.android.app.R
import app.models.ShopBase2 as ShopBase

class ShopInternalAvailabilityView : ConstraintLayout {

    private var binding: ShopAvailabilityBinding

    constructor(ctx: Context) : super(ctx) {
        val inflater = LayoutInflater.from(ctx)
        binding = ShopAvailabilityBinding.inflate(inflater, this)

        val verticalPadding = context.resources.getDimensionPixelOffset(R.dimen.sm_ui_padding_16)
        setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding)
    }

    constructor(
        ctx: Context,
        attrs: AttributeSet?
    ) : super(ctx, attrs) {
        val inflater = LayoutInflater.from(ctx)
        binding = ShopAvailabilityBinding.inflate(inflater, this)

        val verticalPadding = context.resources.getDimensionPixelOffset(R.dimen.sm_ui_padding_16)
        setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding)
    }

    /**
     * The callback receives a shop id and the wanted expanded state, so the caller can store it
     * and pass it back as scheduleExpandState.
     */
    fun setup(onScheduleChange: (shopId: String, shouldExpand: Boolean) -> Unit) {
        binding.shopWorkTimeView.setup(onScheduleChange)
    }

    fun bindStore(
        onStoreClick: (ShopBase) -> Unit,
        onSelectPickup: (CartItemInternalAvailability) -> Unit,
        store: ShopBase,
        shopInventoryFormatter: InventoryPeriodText,
        scheduleExpandState: Boolean,
        isLoading: Boolean
    ) {
        // Set before the cast below, so the store click is wired even if the cast throws.
        binding.viewClickableArea.setOnClickListener { onStoreClick(store) }
        // Unchecked cast: any other ShopBase subtype throws ClassCastException.
        val item = store as CartItemInternalAvailability
        val shop = item.shop
        binding.shopHeaderView.bind(shop)
        binding.shopInventoryView.bindInventory(shop.inventory, shopInventoryFormatter)
        binding.shopMetroStationsView.setMetroStations(shop.metroStations)
        binding.shopAddressView.bind(shop.address, shop.geoPoint)
        // The separate work-time clickable area is passed in as phoneLayoutRoot for the work-time
        // view to use.
        binding.shopWorkTimeView.bindShopWorkTime(
            shop = shop,
            phoneLayoutRoot = binding.viewWorkTimeClickableArea,
            openSchedule = scheduleExpandState
        )
        // The isLoading argument is passed through as ffrMessageEnabled, and the traffic-light
        // caption and image fill amount and amountImageUrl.
        binding.availabilityView.bindAvailability(
            availability = item.availability,
            deliveryAt = item.totalAvailabilityDateTime,
            pickupDatesStart = item.territoryDate,
            needPrepayment = item.totalPrepay,
            amount = item.trafficLightsLevelCaption,
            amountImageUrl = item.trafficLightsLevelImage,
            ffrMessageEnabled = isLoading
        )
        binding.buttonSelect.setOnClickListener { onSelectPickup(item) }
    }
}
