/*
 * Describes removing a product from the waiting list, for the catalog listener only.
 * onCatalogEvent passes the mapper's toProductBlock result for params to addItems. deepLink
 * returns the event name, and both screen fields are null.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2
import price.rules.ItemCollector

data class PgProductRemoveFromWaitingListEvent(val params: ProductSkuParams) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    val eventName = "pg_product_remove_from_waiting_list"

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        addItems(pgAnalyticMapper.toProductBlock(params))
    }

    override val screenName: String?
        get() = null
    override val pageType: String?
        get() = null
    override val deepLink: String
        get() = eventName
}
