package analytics.events3

import app.instruction.PgProductViewBestPrice
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

/**
 * Sent when a product's best price is viewed. It is catalog-only, and screen name and page type
 * are null.
 */
data class PgProductViewBestPriceEvent(
    val product: Product
) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener {

    override val pgEventName: String = "pg_product_view_best_price"

    override fun getScreenName(): String? {
        return null
    }

    override fun getPageType(): String? {
        return null
    }

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        val productCard = pgAnalyticMapper.toProductCard(product)
        addItems(
            PgProductViewBestPrice(product = productCard)
        )
    }
}
