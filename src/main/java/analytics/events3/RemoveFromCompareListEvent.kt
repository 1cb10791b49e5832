/*
 * Describes removing a product from the compare list as an analytics event. The stored item model
 * chooses the card mapper, and each id still being compared becomes a card, so both parts form one
 * RemoveFromCompareList item when onCatalogEvent runs.
 */
package analytics.events3

import analytics.items.AppearItemModel
import analytics.items.AppearItemModel.AppearItemModelFull
import analytics.items.AppearItemModel.AppearItemModelProduct
import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.instruction.CompareList
import app.instruction.RemoveFromCompareList
import app.mapper.ProductMapper2 as ProductMapper
import price.rules.ItemCollector

data class RemoveFromCompareListEvent (
  private val productParam: AppearItemModel,
  private val compareProductsIds: List<String>,
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

  val eventName: String = "pg_product_remove_from_compare_list"

  override val deepLink: String
      get() = eventName

  override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
    addItems(
        RemoveFromCompareList(
            product = when (val analyticProduct: AppearItemModel = productParam) {
              is AppearItemModelProduct -> pgAnalyticMapper.toProductCard(
                  analyticProduct.product)
              is AppearItemModelFull -> pgAnalyticMapper.toProductFullCard(
                  analyticProduct.product
              )
            },
            compareList = CompareList(
                compareProductsIds.map { pgAnalyticMapper.createProductCardById(it) }
            ),
        ),
    )
  }

  override val pageType: String?
      get() = null

  override val screenName: String?
      get() = null
}
