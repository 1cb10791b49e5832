/*
 * Reports as a boolean whether the wish list holds any items, applied to a filter listener rather
 * than sent as a product event.
 */
package catalog.analytics

import app.catalog.FavoriteProduct
import app.insider.InsiderNavigator as ApplyFilter
import app.insider.InsiderFilterListener
import app.insider.InsiderProductsListener
import app.insider.QueryParam
import price.rules.ItemCollector as QueryBuilder

internal data class WishListStatusEvent(val list: List<FavoriteProduct>) : QueryBuilder(), ApplyFilter {

    override fun openFilter(currentUser: InsiderFilterListener) {
        // An empty list gives false, and one or more favorites gives true whatever the count.
        currentUser.applyParam(QueryParam.BooleanParam("wishlist_status", list.isNotEmpty()))
    }

    override fun openProducts(controller: InsiderProductsListener) {
        // This event only updates the user's attributes.
    }
}
