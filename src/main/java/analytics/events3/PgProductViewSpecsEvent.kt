/*
 * Builds the "pg_product_view_specs" analytics event for a product's specifications.
 * onCatalogEvent converts the product with the mapper's toProductCard and sends the result wrapped
 * in ProductViewSpecs. The product alone decides equality and hashing.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.instruction.PgProductViewSpecs as ProductViewSpecs
import app.mapper.ProductMapper2
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

/**
 * Просмотр характеристик товара
 */
class PgProductViewSpecsEvent(
    private val product: Product
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    val eventName = "pg_product_view_specs"

    override val deepLink: String
        get() = eventName
    override val screenName: String? = null
    override val pageType: String? = null

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        +ProductViewSpecs(pgAnalyticMapper.toProductCard(product))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgProductViewSpecsEvent) return false

        if (product != other.product) return false

        return true
    }

    /**
     * Uses only the product, the single field equals compares.
     */
    override fun hashCode(): Int {
        return product.hashCode()
    }

    override fun toString(): String {
        return "PgProductViewSpecsEvent(product=$product)"
    }
}
