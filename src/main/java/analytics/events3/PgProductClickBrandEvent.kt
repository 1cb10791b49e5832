/*
 * Describes a brand click on a product page as an analytics event. The constructor only stores the
 * product and nodeId, and items are collected later, when onCatalogEvent receives a mapper.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.instruction.PgProductClickBrand as ProductClickBrand
import app.mapper.ProductMapper2 as ProductMapper
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

data class PgProductClickBrandEvent (
    private val product: Product,
    private val nodeId: String,
  ) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

  val eventName: String = "pg_product_click_brand"

  override val deepLink: String
      get() = eventName

  /**
   * The mapper turns the product into a card, and nodeId is passed unchanged beside it in one
   * ProductClickBrand item.
   */
  override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
    addItems(
        ProductClickBrand(
            nodeId = nodeId,
            product = pgAnalyticMapper.toProductCard(product)
        )
    )
  }

  override val pageType: String?
      get() = null

  override val screenName: String?
      get() = null
}
