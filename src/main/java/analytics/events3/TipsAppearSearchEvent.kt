package analytics.events3

import app.instruction.AppearSearch
import app.instruction.AppearSearchTips
import app.instruction.TipAppearSearch
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

/**
 * Search-tips appearance. The shown products are reduced to product summaries.
 */
data class TipsAppearSearchEvent(
    val query: String,
    val queriesFixed: List<String>,
    val pages: List<String>,
    val products: List<Product>
) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener {

    val pgEventName: String = "pg_tips_appear_search"

    override val deepLink: String
        get() = pgEventName

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        // Summaries keep the order of products, so positions in the report match the order of the
        // shown tips.
        val productCards = products.map(pgAnalyticMapper::toProductSummary)
        val tips = AppearSearchTips(
            queriesFixed = queriesFixed,
            pages = pages,
            products = productCards
        )
        val appearSearch =
            AppearSearch(query, tips)
        addItems(
            TipAppearSearch(appearSearch)
        )
    }
}
