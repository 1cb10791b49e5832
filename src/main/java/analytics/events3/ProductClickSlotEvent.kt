package analytics.events3

import app.analytics7.CatalogEventListener
import mappers.PgAnalyticMapper
import pgparams.PgProductClickSlot
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

/**
 * Reports a tap on a product in a slot. It pairs the product's analytic data with its alternate
 * summary.
 */
data class ProductClickSlotEvent constructor(
    private val product: Product
) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener {

    override val pgEventName: String = "pg_product_click_slot"

    override fun collectPgParams(pgAnalyticMapper: PgAnalyticMapper) {
        addItems(
            PgProductClickSlot(
                pgAnalyticMapper.buildAnalytic(product),
                pgAnalyticMapper.toProductSummaryAlt(product)
            )
        )
    }

    override fun screenName(): String? = null

    override fun screenClass(): String? = null
}
