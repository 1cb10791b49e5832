/*
 * Builds one select-item analytics item holding the chosen product, with no search term, when
 * onItem is called.
 */
package app.analytics.events2

import app.analytics.cart.AnalyticEventMapper
import app.callbacks4.ItemCallback
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.model.AnalyticCartItem

data class SelectItemEvent(
    private val productParam: AnalyticCartItem
) : ItemCollector(), ItemCallback, KeyProvider {

    /**
     * Always null here, yet it is passed to the item and shown by toString.
     */
    private val searchTerm: String? = null
    private val eventName: String = "select_item"

    override fun onItem(firebaseAnalyticMapper: AnalyticEventMapper) {
        addItems(
            analytics.event2.SelectItemEvent(
                searchTerm = searchTerm,
                items = firebaseAnalyticMapper.toItemModel(productParam).let { listOf(it) }
            )
        )
    }

    override fun key(): String = eventName

    /**
     * Overridden to include searchTerm, which is not a constructor property and so would not
     * appear in the generated toString.
     */
    override fun toString(): String = "SelectItemEvent(searchTerm=$searchTerm, productParam=$productParam)"
}
