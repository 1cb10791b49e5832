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
 * Search-tips appearance. queriesFixed is sent under the name "remember", and items are reduced to
 * product summaries.
 */
data class TipsAppearSearchEvent(
    val query: String,
    val queriesFixed: List<String>,
    val pages: List<String>,
    val items: List<Product>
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
        // Summaries keep the order of items, so positions in the report match the order of the
        // shown tips.
        val productCards = items.map(pgAnalyticMapper::toProductSummary)
        val tips = AppearSearchTips(
            remember = queriesFixed,
            pages = pages,
            items = productCards
        )
        val appearSearch =
            AppearSearch(query, tips)
        addItems(
            TipAppearSearch(appearSearch)
        )
    }
}
