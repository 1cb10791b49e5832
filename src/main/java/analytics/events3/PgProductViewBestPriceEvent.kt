/*
 * Reports that the best price of a product was viewed. The catalog listener maps the product to a
 * card, wraps it in PgProductViewBestPrice and passes it to addItems. deepLink returns the event
 * name, while screenName and pageType are null.
 */
package analytics.events3

import app.instruction.PgProductViewBestPrice
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

data class PgProductViewBestPriceEvent(
    val product: Product
) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener {

    val pgEventName: String = "pg_product_view_best_price"

    override val deepLink: String
        get() = pgEventName

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        val productCard = pgAnalyticMapper.toProductCard(product)
        addItems(
            PgProductViewBestPrice(product = productCard)
        )
    }
}
