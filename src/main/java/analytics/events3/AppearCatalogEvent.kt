/*
 * Reports that a page of catalog products appeared. The catalog listener combines listing
 * parameters, product summaries and facet groups into one PgProductsAppearCatalog and passes it to
 * addItems. The listing parameters and the facet groups are both built from the same meta.
 */
package analytics.events3

import app.instruction.PgProductsAppearCatalog as ProductsAppearCatalog
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.data.model.ProductsMeta
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

data class AppearCatalogEvent(
    val meta: ProductsMeta,
    val limit: Int = 50,
    val format: ProductListViewType,
    val products: List<Product>
) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener {

    val pgEventName: String = "pg_products_appear_catalog"

    override val deepLink: String
        get() = pgEventName

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        val listing = pgAnalyticMapper.buildProductListParams(meta, limit, format)
        // Summaries follow the order of products, and an empty list gives no summaries.
        val productCards = products.map(pgAnalyticMapper::toProductSummary)
        addItems(
            ProductsAppearCatalog(
                listing = listing,
                products = productCards,
                filters = pgAnalyticMapper.buildFacetGroups(meta)
            )
        )
    }
}
