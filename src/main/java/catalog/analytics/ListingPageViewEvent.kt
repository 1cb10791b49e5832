/*
 * Hands the listing's taxonomies to the products listener as product ids and adds no filter
 * parameters.
 */
package catalog.analytics

import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import price.rules.ItemCollector

data class ListingPageViewEvent(
    private val taxonomies: List<String>,
) : ItemCollector(), InsiderNavigator {

    override fun openFilter(currentUser: InsiderFilterListener) {}

    override fun openProducts(controller: InsiderProductsListener) {
        // The taxonomy strings are passed on directly, with no mapping and no empty check.
        controller.setProductIds(taxonomies)
    }
}
