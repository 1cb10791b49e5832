/*
 * Reports how many items are in the cart as a filter parameter when opened as a navigator, and
 * contributes no product ids.
 */
package catalog.analytics

import app.catalog.CartLite
import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import app.insider.QueryParam
import price.rules.ItemCollector

data class CartLinesCountEvent(
    private val cartLite: CartLite,
) : ItemCollector(), InsiderNavigator {

    override fun openFilter(currentUser: InsiderFilterListener) {
        // Sums quantities rather than counting lines, so lines with quantities 2 and 3 report 5,
        // and an empty cart reports 0.
        currentUser.applyParam(
            QueryParam.IntParam("cart_lines_count", cartLite.items.sumOf { it.quantity }),
        )
    }

    override fun openProducts(controller: InsiderProductsListener) {}
}
