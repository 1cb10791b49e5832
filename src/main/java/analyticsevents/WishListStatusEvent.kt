package analyticsevents

import price.rules.ItemCollector
import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import app.insider.QueryParam

/**
 * An analytics event that reports whether the wish list has any products, not which ones.
 */
data class WishListStatusEvent(
    val productIds: List<String>,
) : ItemCollector(), InsiderNavigator {
    override fun openFilter(currentUser: InsiderFilterListener) =
        currentUser.applyParam(
            QueryParam.BooleanParam("wishlist_status", productIds.isNotEmpty())
        )

    override fun openProducts(controller: InsiderProductsListener) {
        // there are no additional params
    }
}
