/*
 * Reports sharing a product. The catalog listener reduces the product to a card, wraps it in
 * ProductShare and passes it to addItems. No screen or Insider payload is built, and screenName
 * and pageType are always null.
 */
package analytics.events3

import app.instruction.ProductShare
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

data class PgProductShareEvent(
    val product: Product
) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener {

    val pgEventName: String = "pg_product_share"

    override val deepLink: String
        get() = pgEventName
    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        val productCard = pgAnalyticMapper.toProductCard(product)
        addItems(ProductShare(productCard))
    }
}
