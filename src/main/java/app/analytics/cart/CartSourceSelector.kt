/*
 * Picks the cart for analytics from one of two storages by the new cart checkout toggle and wraps
 * it in the matching AnalyticCart variant.
 */
package app.analytics.cart

import ordering.OrderingFeatureToggle
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.data.memory.FullCart2Storage
import ru.belmevo.ordering.data.memory.FullCartStorage

class CartSourceSelector(
    private val orderingFeatureToggle: OrderingFeatureToggle,
    private val fullCartStorage: FullCartStorage,
    private val fullCart2Storage: FullCart2Storage,
) {
    fun selectCart(): AnalyticCart? {
        // If the chosen storage holds no cart, the result is null even when the other storage has
        // one.
        return if (orderingFeatureToggle.newCartCheckoutEnabled) {
            fullCart2Storage.cart?.let { AnalyticCart.Cart2(it) }
        } else {
            fullCartStorage.cart?.let { AnalyticCart.Cart(it) }
        }
    }
}
