/*
 * Records that filters were applied. When onCatalogEvent supplies the mapper, the listing
 * parameters and the facet groups are both derived from the same ProductsMeta and added together
 * as one FiltersApply item.
 */
package analytics.events3

import app.instruction.FiltersApply
import app.mapper.ProductMapper2 as ProductMapper
import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.data.model.ProductsMeta

data class PgFiltersApplyEvent(
    private val format: ProductListViewType,
    private val meta: ProductsMeta,
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {
    override val deepLink = "pg_filters_apply"

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
        // The view format and the constant 50 are passed on every call, so only meta and format
        // differ between instances.
        val listing = pgAnalyticMapper.buildProductListParams(meta, 50, format)
        val facetGroups = pgAnalyticMapper.buildFacetGroups(meta)
        addItems(FiltersApply(listing, facetGroups))
    }

    override val screenName: String? = null

    override val pageType: String? = null
}
