/*
 * Builds the select_item analytics event for a tapped item, and key() returns that name. When a
 * Firebase mapper calls onScreenEvent, the search term and a one-item list are wrapped in a
 * SelectItem analytics item, which is then added.
 */
package analytics.events3

import price.rules.ItemCollector as EventList
import app.analytics7.ScreenEventListener
import analytics.event2.SelectItemEvent as SelectItemAnalyticsItem
import analytics.items.AppearItemModel
import identity.KeyProvider
import app.mapper.FirebaseAnalyticMapper

data class SelectItemEvent(
    val searchTerm: String?,
    val productParam: AppearItemModel
) : EventList(), KeyProvider, ScreenEventListener {

    private val eventName: String = "select_item"

    /**
     * Each AppearItemModel kind gets its own mapper: the Product kind goes through mapProductItem,
     * and the Full kind goes through mapCompactItem.
     */
    override fun onScreenEvent(firebaseAnalyticMapper: FirebaseAnalyticMapper) = with(firebaseAnalyticMapper) {
        addItems(
            SelectItemAnalyticsItem(
                searchTerm,
                listOf(
                    when (productParam) {
                        is AppearItemModel.AppearItemModelProduct -> mapProductItem(productParam.product)
                        is AppearItemModel.AppearItemModelFull -> mapCompactItem(productParam.product)
                    },
                )
            ),
        )
    }

    override fun key() = eventName
}
