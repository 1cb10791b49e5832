/*
 * Reports the cart's line count as the integer filter parameter "cart_lines_count" when openFilter
 * is called; openProducts does nothing, so this event carries no products.
 */
package app.analytics.events3

import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import app.insider.QueryParam
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.model.AnalyticCart

data class CartLinesCountEvent(val cartFull: AnalyticCart) : ItemCollector(),
    InsiderNavigator {

    override fun openFilter(
        currentUser: InsiderFilterListener
    ) = currentUser.applyParam(
        QueryParam.IntParam(
            key = "cart_lines_count",
            value = cartFull.cartLinesCount
        )
    )

    override fun openProducts(
        controller: InsiderProductsListener
    ) = Unit
}
