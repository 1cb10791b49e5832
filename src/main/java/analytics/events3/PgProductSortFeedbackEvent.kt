/*
 * Reports feedback on a product together with a sort string. The catalog listener maps the product
 * to a card and pairs it with the sort in a PgProductSortFeedback, which it passes to addItems.
 */
package analytics.events3

import app.instruction.PgProductSortFeedback
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

data class PgProductSortFeedbackEvent(
    val sort: String,
    val product: Product
) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener {

    val pgEventName: String = "pg_product_sort_feedback"

    override val deepLink: String
        get() = pgEventName

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null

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
