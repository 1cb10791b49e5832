/*
 * Describes removing a product from the wish list as an analytics event. Unlike its neighbours, it
 * builds no instruction object itself: whatever toProductBlock returns for the stored params is
 * what onCatalogEvent hands to addItems.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2 as ProductMapper
import price.rules.ItemCollector

data class RemoveFromWishListEvent (
    private val params: ProductSkuParams,
  ) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

  val eventName: String = "pg_product_remove_from_wish_list"

  override val deepLink: String
      get() = eventName

  override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
    addItems(
        pgAnalyticMapper.toProductBlock(params)
    )
  }

  override val pageType: String?
      get() = null

  override val screenName: String?
      get() = null
}
