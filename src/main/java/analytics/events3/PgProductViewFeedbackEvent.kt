/*
 * Records opening a product's feedback section. On each onCatalogEvent call, the mapper's product
 * card for the stored Product is wrapped in one PgProductViewFeedback item.
 */
package analytics.events3

import app.instruction.PgProductViewFeedback
import app.mapper.ProductMapper2 as ProductMapper
import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

/**
 * Two instances are equal whenever their products are equal, since product is the only constructor
 * property.
 */
data class PgProductViewFeedbackEvent(
    private val product: Product,
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {
    override val deepLink = "pg_product_view_feedback"

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
        addItems(PgProductViewFeedback(pgAnalyticMapper.toProductCard(product)))
    }

    override val screenName: String? = null

    override val pageType: String? = null
}
