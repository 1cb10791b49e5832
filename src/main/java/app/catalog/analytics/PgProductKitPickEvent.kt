/*
 * Analytics event for picking a kit. On a catalog event, the mapper turns the product into a card.
 * That card is paired with a kit built from productSetName and collected as one item. The screen
 * name and page type are null.
 */
package app.catalog.analytics

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2 as AnalyticMapper
import app.product.model2.PgProductKit
import app.product.model.PgProductWithKitWrap
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

data class PgProductKitPickEvent(
    val product: Product,
    val productSetName: String
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    override val deepLink: String = "kit_pick"

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null

    override fun onCatalogEvent(pgAnalyticMapper: AnalyticMapper) {
        addItems(
            PgProductWithKitWrap(
                pgAnalyticMapper.toProductCard(product),
                PgProductKit(productSetName)
            )
        )
    }
}
