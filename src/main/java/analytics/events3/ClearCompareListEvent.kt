/*
 * Records clearing of the compare list as an analytics event. Nothing is collected when the object
 * is built; the payload is assembled only when onCatalogEvent receives the mapper.
 */
package analytics.events3

import app.instruction.CompareList
import app.instruction.PgProductsClearCompareList
import app.mapper.ProductMapper2 as ProductMapper
import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.ProductFull

data class ClearCompareListEvent(
    private val productIds: List<ProductFull>,
    private val compareProductsIds: List<String>,
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {
    override val deepLink = "pg_products_clear_compare_list"

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
        // Both lists keep their order through mapping, and an empty list yields an empty product
        // list or an empty CompareList.
        val products = productIds.map { pgAnalyticMapper.toProductFullCard(it) }
        val compareProducts = compareProductsIds.map { pgAnalyticMapper.createProductCardById(it) }
        val compareList = CompareList(compareProducts)
        addItems(PgProductsClearCompareList(products, compareList))
    }

    override val screenName: String? = null

    override val pageType: String? = null
}
