package analytics.events3

import app.instruction.PgProductSortFeedback
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

/**
 * Reports which sort was active when feedback was given on a product. Only the catalog listener
 * receives it.
 */
data class PgProductSortFeedbackEvent(
    val sort: String,
    val product: Product
) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener {

    override val pgEventName: String = "pg_product_sort_feedback"

    override fun getScreenName(): String? {
        return null
    }

    override fun getPageType(): String? {
        return null
    }

    /**
     * The sort string is passed through unchanged next to the product's card.
     */
    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        val productCard = pgAnalyticMapper.toProductCard(product)
        addItems(
            PgProductSortFeedback(
                sort = sort,
                product = productCard
            )
        )
    }
}
