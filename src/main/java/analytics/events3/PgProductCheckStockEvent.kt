/*
 * Reports a stock check for a product as PgProductCheckStock, built from the product's analytic
 * SKU id and the product itself.
 */
package analytics.events3

import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2 as PgAnalyticMapper
import app.instruction.PgProductCheckStock
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

data class PgProductCheckStockEvent constructor(
    private val product: Product
) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener {

    val pgEventName: String = "pg_product_check_stock"

    override val deepLink: String
        get() = pgEventName

    override fun onCatalogEvent(pgAnalyticMapper: PgAnalyticMapper) {
        // Without an analytic SKU id the method returns early and adds nothing, so the event
        // produces no record.
        val skuId = product.analytic.skuId ?: return
        addItems(
            PgProductCheckStock(
                pgAnalyticMapper.toProductSkuDetail(skuId, product)
            )
        )
    }

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null
}
