/*
 * Describes a best-price request on a product page as an analytics event. It stores the product, a
 * competitor's url and price, and a phone, and builds one PgProductGetBestPrice item only when
 * onCatalogEvent is called with a mapper.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.instruction.PgProductCompetitor
import app.instruction.PgProductGetBestPrice
import app.mapper.ProductMapper2 as ProductMapper
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.commoncore.data.model.Price

data class PgProductGetBestPriceEvent (
    private val product: Product,
    private val url: String,
    private val competitorPrice: Price,
    private val phone: String,
  ) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

  val eventName: String = "pg_product_get_best_price"

  override val deepLink: String
      get() = eventName

  override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
    addItems(PgProductGetBestPrice(
        product = pgAnalyticMapper.toProductCard(product),
        productCompetitor = PgProductCompetitor(
            price = pgAnalyticMapper.analyticPriceMapper.getDiscount(competitorPrice),
            url = url
        ),
        phone = phone
    ))
  }

  override val pageType: String?
      get() = null

  override val screenName: String?
      get() = null
}
