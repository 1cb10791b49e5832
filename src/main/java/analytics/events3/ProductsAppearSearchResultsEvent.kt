/*
 * Reports the products shown in search results. onCatalogEvent builds the search query from meta's
 * count and query texts. It adds list parameters made from a fixed 50 and the possibly null view
 * type, summaries of addedToCartProducts and the facet groups, and passes all of them as one
 * PgProductsAppearSearchResults to addItems.
 */
package analytics.events3

import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2 as PgAnalyticMapper
import app.instruction.PgProductsAppearSearchResults
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.data.model.ProductsMeta
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

data class ProductsAppearSearchResultsEvent constructor(
    private val meta: ProductsMeta,
    private val listViewType: ProductListViewType?,
    private val addedToCartProducts: List<Product>
) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener {

    val pgEventName: String = "pg_products_appear_search_results"

    override val deepLink: String
        get() = pgEventName

    override fun onCatalogEvent(pgAnalyticMapper: PgAnalyticMapper) {
        val searchQuery = pgAnalyticMapper.buildSearchQuery(
            meta.count,
            meta.queryTextCorrection.initQueryText,
            meta.queryTextCorrection.correctedQueryText
        )
        addItems(
            PgProductsAppearSearchResults(
                searchQuery,
                pgAnalyticMapper.buildProductListParams(meta, 50, listViewType),
                addedToCartProducts.map(pgAnalyticMapper::toProductSummary),
                pgAnalyticMapper.buildFacetGroups(meta)
            )
        )
    }

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null
}
