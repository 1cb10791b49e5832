/*
 * Describes picking a colour on a product page as an analytics event: when onCatalogEvent gets a
 * mapper, the stored product is turned into a card and collected as one PgProductPickColor item.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.instruction.PgProductPickColor
import app.mapper.ProductMapper2 as ProductMapper
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

data class PgProductPickColorEvent (
  private val product: Product,
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

  val eventName: String = "pg_product_pick_color"

  override val deepLink: String
      get() = eventName

  override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
    addItems(
        PgProductPickColor(
            product = pgAnalyticMapper.toProductCard(product)
        )
    )
  }

  /**
   * pageType and screenName are both null, so only deepLink carries a value.
   */
  override val pageType: String?
      get() = null

  override val screenName: String?
      get() = null
}
