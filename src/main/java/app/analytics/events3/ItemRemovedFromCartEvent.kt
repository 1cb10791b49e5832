/*
 * Tells the products listener to remove the product whose id was given at construction. No filter
 * parameters are applied.
 */
package app.analytics.events3

import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import price.rules.ItemCollector

data class ItemRemovedFromCartEvent(
    private val productId: String
) : ItemCollector(), InsiderNavigator {
    override fun openFilter(
        currentUser: InsiderFilterListener
    ) = Unit

    override fun openProducts(
        controller: InsiderProductsListener
    ) = controller.removeProductById(productId)
}
