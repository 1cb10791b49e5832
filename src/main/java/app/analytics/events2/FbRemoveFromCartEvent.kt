/*
 * Builds a Firebase remove-from-cart event from the ids being removed, the cart as it was before
 * removal and a selected count, and passes it to addItems in onItem.
 */
package app.analytics.events2

import analytics.event2.RemoveFromCartEvent
import app.analytics.cart.AnalyticEventMapper
import app.callbacks4.ItemCallback
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId

internal data class FbRemoveFromCartEvent(
    private val cartItemIds: List<AnalyticCartItemId>,
    private val oldCartFull: AnalyticCart,
    private val selectedCount: Int
) : ItemCollector(),
    KeyProvider,
    ItemCallback {

    val firebaseName = "remove_from_cart"

    override fun key(): String = firebaseName

    override fun onItem(
        firebaseAnalyticMapper: AnalyticEventMapper
    ) {
        // If cartItemIds is empty, the return inside the value argument leaves onItem before
        // addItems, so no event is collected. The value is only the undiscounted price of the
        // first id's item, or 0 when that item is not in the cart.
        addItems(
            RemoveFromCartEvent(
                currency = oldCartFull.totals.total.currency,
                value = (firebaseAnalyticMapper.analyticItemHelper
                    .findCartItem(
                        oldCartFull,
                        cartItemIds.firstOrNull() ?: return
                    )?.itemPriceWoDiscount?.let(firebaseAnalyticMapper::convertPrice) ?: 0f
                ).toLong(),
                items = cartItemIds.mapNotNullTo(ArrayList()) { analyticCartItemId ->
                    firebaseAnalyticMapper.analyticItemHelper.findCartItem(oldCartFull, analyticCartItemId)
                        ?.let {
                            // Ids not found in the old cart are skipped. For the rest, the
                            // quantity sent is the item's quantity minus selectedCount, with a
                            // null quantity taken as 1, so a quantity of 4 and a selectedCount of
                            // 1 give 3.
                            firebaseAnalyticMapper
                                .toOrderItem(
                                    it,
                                    (firebaseAnalyticMapper.analyticItemHelper.findCartItem(
                                        oldCartFull,
                                        analyticCartItemId
                                    )?.quantity ?: 1) - selectedCount
                                )
                        }
                }
            )
        )

    }
}
