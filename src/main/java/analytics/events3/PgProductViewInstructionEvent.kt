/*
 * Records opening a product's instruction. The mapper converts the stored Product to a product
 * card on onCatalogEvent, and that card becomes a single instruction-view item.
 */
package analytics.events3

import app.instruction.PgProductViewInstruction as ProductViewInstruction
import app.mapper.ProductMapper2 as ProductMapper
import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

/**
 * The screen name and page type stay null, so only the deep link and the product card distinguish
 * this event from the other product views.
 */
data class PgProductViewInstructionEvent(
    private val product: Product,
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {
    override val deepLink = "pg_product_view_instruction"

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
        addItems(ProductViewInstruction(pgAnalyticMapper.toProductCard(product)))
    }

    override val screenName: String? = null

    override val pageType: String? = null
}
