package app.catalog.analytics

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2
import app.product.model2.PgProductKit
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.ProductSet

/**
 * The product card's sets (kits) that came into view, one kit item per set, in list order.
 */
data class ProductSetsAppear(
    val productSets: List<ProductSet>
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    override val deepLink: String
        get() = "kits_appear"

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        productSets.forEach { addItems(PgProductKit(it.name)) }
    }
}
