/*
 * Describes adding a photo to product feedback as an analytics event that carries the product
 * alone. Nothing is collected at construction: onCatalogEvent maps the product to a card and hands
 * one PgProductFeedbackAddPhoto item to addItems.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.instruction.PgProductFeedbackAddPhoto
import app.mapper.ProductMapper2 as ProductMapper
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

data class PgProductFeedbackAddPhotoEvent (
    private val product: Product,
  ) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

  val eventName: String = "pg_product_feedback_add_photo"

  /**
   * deepLink returns eventName, so both give the same string.
   */
  override val deepLink: String
      get() = eventName

  override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
    addItems(
        PgProductFeedbackAddPhoto(
            product = pgAnalyticMapper.toProductCard(product)
        )
    )
  }

  override val pageType: String?
      get() = null

  override val screenName: String?
      get() = null
}
