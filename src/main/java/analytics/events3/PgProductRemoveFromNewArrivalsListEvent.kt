/*
 * Turns removing a product from the new-arrivals list into an analytics event. Its deep link is
 * the fixed event name, and onCatalogEvent builds a product block from params and adds it. Screen
 * name and page type stay null.
 */
package analytics.events3

import price.rules.ItemCollector as EventList
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2
import analytics.screen.AnalyticsScreenInfo

data class PgProductRemoveFromNewArrivalsListEvent(
    val params: ProductSkuParams
) : EventList(), AnalyticsScreenInfo, CatalogEventListener {

    private val eventName: String = "pg_product_remove_from_new_arrivals_list"

    override val deepLink: String
        get() = eventName

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) = with(pgAnalyticMapper) {
        addItems(toProductBlock(params))
    }

    override val screenName: String? = null

    override val pageType: String? = null
}
