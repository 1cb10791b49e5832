/*
 * Builds the "pg_product_click_catalog" analytics event for opening a product card from a catalog
 * listing. onCatalogEvent makes three independent mapper calls: product-list parameters from the
 * meta, a fixed limit and the format; a summary of the clicked product; and facet groups from the
 * same meta. It sends all three together in one payload. Equality and hashing cover the limit,
 * format, meta and product.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.instruction.PgProductClickCatalog as ProductClickCatalog
import app.mapper.ProductMapper2
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.data.model.ProductsMeta

/**
 * Переход на карточку товара из каталога
 */
class ProductClickCatalogEvent(
    private val format: ProductListViewType,
    private val meta: ProductsMeta,
    private val product: Product
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    val eventName = "pg_product_click_catalog"

    override val deepLink: String
        get() = eventName
    override val screenName: String? = null
    override val pageType: String? = null

    /**
     * Every instance passes 50 to buildProductListParams, so this field never tells two events
     * apart in equals or hashCode.
     */
    private val limit = 50

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        val productList = pgAnalyticMapper.buildProductListParams(meta, limit, format)
        val namedProduct = pgAnalyticMapper.toProductSummary(product)
        // The filters are derived from the listing meta, not from the product.
        val filters = pgAnalyticMapper.buildFacetGroups(meta)
        +ProductClickCatalog(productList, namedProduct, filters)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductClickCatalogEvent) return false

        if (limit != other.limit) return false
        if (format != other.format) return false
        if (meta != other.meta) return false
        if (product != other.product) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the limit, so every hash begins from 50.
        var result = limit
        result = 31 * result + format.hashCode()
        result = 31 * result + meta.hashCode()
        result = 31 * result + product.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductClickCatalogEvent(limit=$limit, format=$format, meta=$meta, product=$product)"
    }

}
