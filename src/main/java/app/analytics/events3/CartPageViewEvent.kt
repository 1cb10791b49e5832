/*
 * Turns the cart's items into products in two steps. First, onStatus maps them through the given
 * mapper, and then openProducts passes them to setItems. No filter parameters are sent.
 */
package app.analytics.events3

import app.analytics.cart.AnalyticProductMapper
import app.callbacks4.StatusCallback
import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProduct as InsiderProduct2
import app.insider.InsiderProductsListener
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.model.AnalyticCartItem

data class CartPageViewEvent(val cartItems: List<AnalyticCartItem>) :
    ItemCollector(), InsiderNavigator, StatusCallback {
    private val insiderItems = arrayListOf<InsiderProduct2>()

    override fun onStatus(insiderAnalyticMapper: AnalyticProductMapper) {
        // This appends rather than replaces, so a second onStatus call adds every item again. If
        // openProducts runs before any onStatus call, it sends an empty list.
        insiderItems.addAll(cartItems.map { insiderAnalyticMapper.toProductModel(it) })
    }

    override fun openFilter(
        currentUser: InsiderFilterListener
    ) = Unit

    override fun openProducts(
        controller: InsiderProductsListener
    ) = controller.setItems(insiderItems)
}
