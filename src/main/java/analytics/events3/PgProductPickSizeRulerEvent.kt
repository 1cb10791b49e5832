/*
 * Describes picking a size from the size ruler as an analytics event. Unlike the events above, it
 * maps the product with toProductModel, which also takes the optional product set name, instead of
 * toProductCard, and the item is built only when onCatalogEvent receives a mapper.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.instruction.PgProductPickSizeRuler
import app.mapper.ProductMapper2 as ProductMapper
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSkuSize

data class PgProductPickSizeRulerEvent (
    private val product: Product,
    private val skuSize: ProductSkuSize,
    private val productSetName: String?,
  ) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

  val eventName: String = "pg_product_pick_size_ruler"

  /**
   * deepLink reuses eventName, so reading either gives pg_product_pick_size_ruler.
   */
  override val deepLink: String
      get() = eventName

  override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
    // ruler takes skuSize.id.name. productSetName may be null and goes to toProductModel as it
    // is, together with the product.
    addItems(
        PgProductPickSizeRuler(
            ruler = skuSize.id.name,
            product = pgAnalyticMapper.toProductModel(productSetName, product)
        )
    )
  }

  override val pageType: String?
      get() = null

  override val screenName: String?
      get() = null
}
