/*
 * Callbacks for cart line updates: pickup and delivery lines each arrive with their tab, and added
 * items arrive with a banner.
 */
package app.cart.listeners

import delivery.ui.UiOrderingDeliveryTab
import delivery.ui.UiOrderingInfoBanner
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

interface CartLinesListener {
    fun onPickupLinesUpdated(tab: UiOrderingDeliveryTab, items: List<CartItemIdWithLines>)
    fun onDeliveryLinesUpdated(tab: UiOrderingDeliveryTab, items: List<CartItemIdWithLines>)
    fun onItemsAdded(banner: UiOrderingInfoBanner, items: List<CartItemIdWithLines>)
}
