/*
 * Analytics event for restoring a product to a kit. On a catalog event, the mapper's product card
 * is wrapped with the kit name and collected as one item. The screen name and page type are null.
 */
package app.catalog.analytics

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.glue.UrlHelper
import app.mapper.ProductMapper2 as AnalyticMapper
import app.product.model2.PgProductKit
import app.product.model.PgProductWithKitWrap
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

data class PgProductRestoreKitEvent(
    val product: Product,
    val productSetName: String?
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    override val deepLink: String = "product_restore_kit"

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null

    override fun onCatalogEvent(pgAnalyticMapper: AnalyticMapper) {
        // productSetName is nullable here, so it passes through UrlHelper.orEmpty before it
        // reaches the kit.
        addItems(
            PgProductWithKitWrap(
                pgAnalyticMapper.toProductCard(product),
                PgProductKit(UrlHelper.orEmpty(productSetName))
            )
        )
    }
}
