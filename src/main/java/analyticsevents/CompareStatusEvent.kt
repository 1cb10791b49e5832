package analyticsevents

import price.rules.ItemCollector
import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import app.insider.QueryParam

/**
 * An analytics event that reports whether any products are being compared, not which ones.
 */
data class CompareStatusEvent(
    val productsIds: List<String>,
) : ItemCollector(), InsiderNavigator {
    override fun openFilter(currentUser: InsiderFilterListener) =
        currentUser.applyParam(
            QueryParam.BooleanParam("compare_status", productsIds.isNotEmpty())
        )

    override fun openProducts(controller: InsiderProductsListener) {
        // there are no additional params
    }
}
