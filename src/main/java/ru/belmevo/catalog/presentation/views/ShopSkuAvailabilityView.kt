package ru.belmevo.catalog.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.ViewShopSkuAvailabilityBinding
import app.catalog.StoreItemSkuAvailability
import app.formatters.InventoryPeriodText
import models.StoreItem

class ShopSkuAvailabilityView : ConstraintLayout {
    private val binding = ViewShopSkuAvailabilityBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Forwards the schedule callback to the work-time view only. Bind never sets it, so call setup
     * separately.
     */
    fun setup(onScheduleChange: (currentScheduler: String, isShow: Boolean) -> Unit) {
        binding.shopWorkTimeView.setup(onScheduleChange)
    }

    /**
     * Fills every subview from one store. The store must be a StoreItemSkuAvailability, or the
     * cast below throws ClassCastException.
     */
    fun bind(
        store: StoreItem,
        onStoreClick: (StoreItem) -> Unit,
        isShopClickable: Boolean,
        shopInventoryFormatter: InventoryPeriodText,
        showPickupInfo: Boolean
    ) = binding.run {
        clickableAreaView.setOnClickListener { onStoreClick(store) }
        // Only availability items are expected here.
        val storeItem = store as StoreItemSkuAvailability
        shopHeaderView.bindHeader(storeItem.shop)
        shopInventoryView.bindInventory(storeItem.shop.inventory, shopInventoryFormatter)
        shopMetroStationsView.bindStations(storeItem.shop.metroStations)
        shopAddressView.bindAddress(storeItem.shop.address, storeItem.shop.geoPoint)
        // The open status is shown only when the shop row is clickable.
        shopWorkTimeView.bindShop(
            shop = storeItem.shop,
            showShortWeeksInfoClickableArea = workTimeClickableAreaView,
            showOpenStatus = isShopClickable
        )
        availabilityView.bindAvailability(
            isPickup = storeItem.pickup,
            isTransport = storeItem.transport,
            isOffline = storeItem.offline,
            trafficLightsCaption = storeItem.trafficLightsLevelCaption,
            trafficLightsImage = storeItem.trafficLightsLevelImage,
            needShowPickupInfo = showPickupInfo
        )
    }
}
