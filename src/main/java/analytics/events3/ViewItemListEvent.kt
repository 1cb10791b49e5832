/*
 * Builds the Firebase view_item_list payload for a shown list. The screen listener derives the
 * list id from the first product's source, maps each product by its kind and passes one
 * ViewItemList to addItems. The total is reported as given, independent of how many products are
 * listed.
 */
package analytics.events3

import analytics.event2.ViewItemList
import identity.KeyProvider
import analytics.items.AppearItemModel
import app.analytics7.ScreenEventListener
import app.mapper.FirebaseAnalyticMapper
import ru.belmevo.catalog.analytic.helper.ItemSource
import price.rules.ItemCollector

data class ViewItemListEvent(
    val format: Int,
    val total: Int,
    val sort: String,
    val products: List<AppearItemModel>
) : ItemCollector(),
    KeyProvider,
    ScreenEventListener {

    val firebaseEventName: String = "view_item_list"

    override fun key(): String {
        return firebaseEventName
    }

    override fun onScreenEvent(firebaseAnalyticMapper: FirebaseAnalyticMapper) {
        // Only the first product decides the source for the whole list, and an empty list falls
        // back to ItemSource.Other.
        val itemSource =
            products.firstOrNull()?.itemSource() ?: ItemSource.Other
        val source = with(firebaseAnalyticMapper) {
            mapItemSource(itemSource)
        }
        val items = products.map {
            // The when has no else branch, so a new AppearItemModel subtype will not compile here
            // until it is mapped. For example, [Full a, Product b] gives [mapCompactItem(a),
            // mapProductItem(b)].
            when (it) {
                is AppearItemModel.AppearItemModelProduct -> firebaseAnalyticMapper.mapProductItem(it.product)
                is AppearItemModel.AppearItemModelFull -> firebaseAnalyticMapper.mapCompactItem(it.product)
            }
        }
        addItems(
            ViewItemList(
                itemListId = source,
                format = format,
                productQuantity = total,
                sort = sort,
                items = items
            )
        )
    }
}
