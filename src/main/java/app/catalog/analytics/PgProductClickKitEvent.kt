/*
 * Analytics event for a product click inside a kit. When the catalog mapper is applied, the
 * product becomes a product card, which is collected as a product set item. The screen name and
 * page type stay null.
 */
package app.catalog.analytics

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2 as AnalyticMapper
import app.product.model.PgProductSet
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

data class PgProductClickKitEvent(
    val product: Product
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    override val deepLink: String = "product_click_kit"

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null

    override fun onCatalogEvent(pgAnalyticMapper: AnalyticMapper) {
        addItems(PgProductSet(pgAnalyticMapper.toProductCard(product)))
    }
}
