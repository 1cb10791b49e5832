/*
 * Builds a Firebase add-to-cart event from a map of cart items to the quantity now shown for each,
 * and passes it to addItems when onItem runs.
 */
package app.analytics.events2

import analytics.event2.AddToCartEvent
import app.analytics.cart.AnalyticEventMapper
import app.callbacks4.ItemCallback
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.model.AnalyticCartItem

internal data class FbAddToCartEvent(
    private val cartItems: Map<AnalyticCartItem, Int>
) : ItemCollector(),
    KeyProvider,
    ItemCallback {
    val firebaseName = "add_to_cart"

    override fun key(): String = firebaseName

    override fun onItem(firebaseAnalyticMapper: AnalyticEventMapper) {
        // The currency comes from the first key, so an empty map gives a null currency, a value of
        // 0 and no items. The value sums price times shown quantity and then truncates, so 10.5 ×
        // 3 = 31.5 is sent as 31.
        addItems(
            AddToCartEvent(
                currency = cartItems.keys.firstOrNull()?.currency,
                value = cartItems.map { (cartItem, showQuantity) ->
                    firebaseAnalyticMapper.convertPrice(cartItem.itemPrice) * showQuantity
                }.sum().toLong(),
                items = cartItems.mapTo(ArrayList()) { (cartItem, showQuantity) ->
                    val realQuantity = showQuantity - cartItem.quantity
                    // With showQuantity 5 and a stored quantity of 3 this passes 2. With both at 3
                    // it passes 3, and a shown quantity below the stored one gives a negative
                    // difference.
                    firebaseAnalyticMapper
                        .toOrderItem(
                            item = cartItem,
                            // a changed quantity is reported as the added difference
                            orderId = if (showQuantity != cartItem.quantity) {
                                realQuantity
                            } else {
                                cartItem.quantity
                            }
                        )
                }
            )
        )
    }
}
