/*
 * Reports a click on a product in search results. onCatalogEvent combines four parts from meta and
 * the product into one PgProductClickSearchResults and passes it to addItems. Those parts are the
 * search query, built from the result count and the original and corrected texts, the list
 * parameters, a summary of the clicked product and the facet groups.
 */
package analytics.events3

import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2 as PgAnalyticMapper
import app.instruction.PgProductClickSearchResults
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.data.model.ProductsMeta
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

data class ProductClickSearchResultsEvent(
    private val format: ProductListViewType,
    private val meta: ProductsMeta,
    private val product: Product
) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener {

    val pgEventName: String = "pg_product_click_search_results"

    override val deepLink: String
        get() = pgEventName

    override fun onCatalogEvent(pgAnalyticMapper: PgAnalyticMapper) {
        // Both the initial and the corrected query text go into the search query, so the mapper
        // receives the original search as well as its correction.
        val queryText = meta.queryTextCorrection.initQueryText
        val productCount = meta.count
        val searchQuery = pgAnalyticMapper.buildSearchQuery(
            productCount,
            queryText,
            meta.queryTextCorrection.correctedQueryText
        )
        addItems(
            PgProductClickSearchResults(
                searchQuery,
                pgAnalyticMapper.buildProductListParams(
                    meta,
                    maxOf(productCount, 50),
                    format
                ),
                pgAnalyticMapper.toProductSummary(product),
                pgAnalyticMapper.buildFacetGroups(meta)
            )
        )
    }

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null
}
