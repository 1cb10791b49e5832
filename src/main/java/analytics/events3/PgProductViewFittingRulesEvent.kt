/*
 * Records viewing a product's fitting rules. The item is built only when onCatalogEvent hands in
 * the mapper, which converts the stored Product to a product card.
 */
package analytics.events3

import app.instruction.PgProductViewFittingRules
import app.mapper.ProductMapper2 as ProductMapper
import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

data class PgProductViewFittingRulesEvent(
    private val product: Product,
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {
    override val deepLink = "pg_product_view_fitting_rules"
    override val screenName: String? = null
    override val pageType: String? = null

    /**
     * Each call maps the product again and adds a fresh PgProductViewFittingRules item, so
     * repeated calls reach addItems repeatedly.
     */
    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
        addItems(PgProductViewFittingRules(pgAnalyticMapper.toProductCard(product)))
    }
}
