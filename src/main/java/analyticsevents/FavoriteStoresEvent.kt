package analyticsevents

import price.rules.ItemCollector
import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import app.insider.QueryParam

/**
 * An analytics event that reports whether the user has any favorite stores; the store numbers
 * themselves are not sent.
 */
data class FavoriteStoresEvent(
    val favoriteStoreNumbers: List<String>,
) : ItemCollector(), InsiderNavigator {
    override fun openFilter(currentUser: InsiderFilterListener) =
        currentUser.applyParam(
            QueryParam.BooleanParam("favorite_stores", favoriteStoreNumbers.isNotEmpty())
        )

    override fun openProducts(controller: InsiderProductsListener) {
        // there are no additional params
    }
}
