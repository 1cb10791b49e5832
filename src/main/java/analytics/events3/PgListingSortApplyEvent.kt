/*
 * Builds the "pg_listing_sort_apply" analytics event for when a listing sort is applied.
 * onCatalogEvent builds product-list parameters from the meta, a fixed limit and the format, then
 * sends them wrapped in ListingSortApply. Apart from the name and wrapper, it matches the
 * format-apply event. The sort itself is not a field here, so two sorts on the same meta and
 * format produce equal events.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.instruction.ListingSortApply
import app.mapper.ProductMapper2
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.data.model.ProductsMeta

/**
 * Применение сортировки в листинге
 */
class PgListingSortApplyEvent(
    private val meta: ProductsMeta,
    private val format: ProductListViewType
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    val eventName = "pg_listing_sort_apply"

    override val deepLink: String
        get() = eventName
    override val screenName: String? = null
    override val pageType: String? = null

    /**
     * Every instance passes 50 to the mapper, so this field never tells two events apart in equals
     * or hashCode.
     */
    private val limit = 50

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        // The format is the current list view type, not the sort.
        val productList = pgAnalyticMapper.buildProductListParams(meta, limit, format)
        +ListingSortApply(productList)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgListingSortApplyEvent) return false

        if (meta != other.meta) return false
        if (limit != other.limit) return false
        if (format != other.format) return false

        return true
    }

    override fun hashCode(): Int {
        var result = meta.hashCode()
        result = 31 * result + limit
        result = 31 * result + format.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgListingSortApplyEvent(meta=$meta, limit=$limit, format=$format)"
    }
}
