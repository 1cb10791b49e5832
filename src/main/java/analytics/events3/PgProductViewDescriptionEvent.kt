/*
 * Records opening a product's description. The supplied mapper turns the stored Product into a
 * product card, which is added as one PgProductViewDescription item per onCatalogEvent call.
 */
package analytics.events3

import app.instruction.PgProductViewDescription
import app.mapper.ProductMapper2 as ProductMapper
import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

/**
 * Because this is a data class, equality and hashing use only product; deepLink, screenName and
 * pageType are declared outside the constructor.
 */
data class PgProductViewDescriptionEvent(
    private val product: Product,
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {
    override val deepLink = "pg_product_view_description"

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
        addItems(PgProductViewDescription(pgAnalyticMapper.toProductCard(product)))
    }

    override val screenName: String? = null

    override val pageType: String? = null
}
