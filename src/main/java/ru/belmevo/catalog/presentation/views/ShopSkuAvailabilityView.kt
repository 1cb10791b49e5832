/*
 * Shows one store's SKU availability: bind casts the store to an availability item and hands its
 * shop header, inventory, metro stations, address, work time and availability values to the child
 * views of the inflated binding. setup only forwards the schedule callback to the work-time view,
 * so it does not depend on bind.
 */
package ru.belmevo.catalog.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.ViewShopSkuAvailabilityBinding
import app.catalog.StoreItemSkuAvailability
import app.formatters.InventoryPeriodText
import app.models.ShopBase2 as StoreItem

class ShopSkuAvailabilityView : ConstraintLayout {
    /**
     * Inflating with this as root attaches the layout's views directly to this ConstraintLayout.
     */
    private val binding = ViewShopSkuAvailabilityBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setup(onScheduleChange: (currentScheduler: String, isShow: Boolean) -> Unit) {
        binding.shopWorkTimeView.setup(onScheduleChange)
    }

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
        shopHeaderView.bind(storeItem.shop)
        shopInventoryView.bindInventory(storeItem.shop.inventory, shopInventoryFormatter)
        shopMetroStationsView.setMetroStations(storeItem.shop.metroStations)
        shopAddressView.bind(storeItem.shop.address, storeItem.shop.geoPoint)
        // The phone is hidden whenever the shop is not clickable.
        shopWorkTimeView.bindShopWorkTime(
            shop = storeItem.shop,
            hidePhone = !isShopClickable,
            phoneLayoutRoot = workTimeClickableAreaView
        )
        availabilityView.setAvailability(
            pickup = storeItem.pickup,
            transport = storeItem.transport,
            offline = storeItem.offline,
            offAvailableCount = storeItem.trafficLightsLevelCaption,
            skuImageUrl = storeItem.trafficLightsLevelImage,
            useShortVisualiser = showPickupInfo
        )
    }
}
