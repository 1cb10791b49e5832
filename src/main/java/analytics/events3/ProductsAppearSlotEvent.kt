/*
 * Describes a slot of products coming into view as one analytics event. The stored list feeds both
 * the slot description and the per-product summaries, which are built when onCatalogEvent is
 * called.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.instruction.PgProductsAppearSlot
import app.mapper.ProductMapper2 as ProductMapper
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

data class ProductsAppearSlotEvent (
  private val products: List<Product>,
  ) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

  val eventName: String = "pg_products_appear_slot"

  override val deepLink: String
      get() = eventName

  override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
    // No event is sent when the slot has no products
    addItems(products.firstOrNull()?.let {
      // The slot comes from the first product alone, while products maps every entry, that first
      // one included: three products give a slot from products[0] and three summaries.
      PgProductsAppearSlot(
          slot = pgAnalyticMapper.buildAnalytic(it),
          products = products.map { pgAnalyticMapper.toProductSummaryAlt(it) }
      )
    } ?: return)
  }

  override val pageType: String?
      get() = null

  override val screenName: String?
      get() = null
}
