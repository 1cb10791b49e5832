/*
 * Records opening a product's questions section. When onCatalogEvent receives the mapper, the
 * stored Product is turned into a product card and added as one questions-view item.
 */
package analytics.events3

import app.instruction.PgProductViewQuestions as ProductViewQuestions
import app.mapper.ProductMapper2 as ProductMapper
import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

/**
 * Equality depends only on product, so two events for equal products compare equal and share a
 * hash.
 */
data class PgProductViewQuestionsEvent(
    private val product: Product,
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {
    override val deepLink = "pg_product_view_questions"

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
        addItems(ProductViewQuestions(pgAnalyticMapper.toProductCard(product)))
    }

    override val screenName: String? = null

    override val pageType: String? = null
}
