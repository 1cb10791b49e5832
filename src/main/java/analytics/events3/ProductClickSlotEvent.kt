/*
 * Reports a click on a product shown in a slot as PgProductClickSlot. The record pairs the
 * mapper's analytic data for the product with the summary from toProductSummaryAlt.
 */
package analytics.events3

import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2 as PgAnalyticMapper
import app.instruction.PgProductClickSlot
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

data class ProductClickSlotEvent constructor(
    private val product: Product
) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener {

    val pgEventName: String = "pg_product_click_slot"

    override val deepLink: String
        get() = pgEventName

    override fun onCatalogEvent(pgAnalyticMapper: PgAnalyticMapper) {
        // Both values come from the one product, and nothing else from the event is used.
        addItems(
            PgProductClickSlot(
                pgAnalyticMapper.buildAnalytic(product),
                pgAnalyticMapper.toProductSummaryAlt(product)
            )
        )
    }

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null
}
