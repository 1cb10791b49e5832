/*
 * Reports a product list view as one ecommerce event whose list id, format, total count, sort and
 * item models are built when onItem receives the mapper.
 */
package app.analytics.events2

import analytics.event2.ViewItemList
import app.analytics.cart.AnalyticEventMapper
import app.callbacks4.ItemCallback
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.helpers.ItemSource
import ru.belmevo.ordering.analytic.model.AnalyticCartItem

data class ViewItemListEvent(
    private val format: Int,
    private val total: Int,
    private val sort: String,
    private val products: List<AnalyticCartItem>,
) : ItemCollector(), KeyProvider, ItemCallback {

    private val eventName = "view_item_list"

    override fun onItem(firebaseAnalyticMapper: AnalyticEventMapper) {
        // The list is labeled by the first product's source alone, and an empty list falls back to
        // ItemSource.Other.
        val itemSource: ItemSource = products.firstOrNull()?.itemSource ?: ItemSource.Other

        // productQuantity is the given total, not products.size.
        addItems(
            ViewItemList(
                itemListId = firebaseAnalyticMapper.getSourceLabel(itemSource = itemSource),
                format = format,
                productQuantity = total,
                sort = sort,
                items = products.map { firebaseAnalyticMapper.toItemModel(it) }
            )
        )
    }

    override fun key(): String = eventName
}
