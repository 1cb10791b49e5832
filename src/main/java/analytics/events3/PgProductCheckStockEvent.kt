package analytics.events3

import app.analytics7.CatalogEventListener
import mappers.PgAnalyticMapper
import pgparams.PgProductCheckStock
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

data class PgProductCheckStockEvent constructor(
    private val product: Product
) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener {

    override val pgEventName: String = "pg_product_check_stock"

    override fun collectPgParams(pgAnalyticMapper: PgAnalyticMapper) {
        // With no analytic SKU id nothing is added, and the event carries no params.
        val skuId = product.analytic.skuId ?: return
        addItems(
            PgProductCheckStock(
                pgAnalyticMapper.toProductSkuDetail(skuId, product)
            )
        )
    }

    override fun screenName(): String? = null

    override fun screenClass(): String? = null
}
