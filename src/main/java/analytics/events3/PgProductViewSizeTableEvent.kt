/*
 * Builds the "pg_product_view_size_table" analytics event for a product's size table.
 * onCatalogEvent asks the mapper for a product model built from the optional product-set name and
 * the product, then sends it wrapped in the size-table payload. Equality and hashing cover both
 * fields.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.instruction.PgProductViewSizeTable as ProductViewSizeTable
import app.mapper.ProductMapper2
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

class PgProductViewSizeTableEvent(
    private val productSetName: String?,
    private val product: Product
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    val eventName = "pg_product_view_size_table"

    override val deepLink: String
        get() = eventName
    override val screenName: String? = null
    override val pageType: String? = null

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        // productSetName may be null and is passed on as is.
        val pgProduct = pgAnalyticMapper.toProductModel(productSetName, product)
        +ProductViewSizeTable(pgProduct)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgProductViewSizeTableEvent) return false

        if (product != other.product) return false
        if (productSetName != other.productSetName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = product.hashCode()
        // A null set name adds 0, which keeps the hash in line with equals.
        result = 31 * result + (productSetName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PgProductViewSizeTableEvent(product=$product, productSetName=$productSetName)"
    }
}
