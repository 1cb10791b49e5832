/*
 * Pairs one shop with its potential orders and with the cart items listed as unavailable there.
 */
package app.ordering.model

import app.models.ShopBase
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

data class CartItemInternalAvailability2(
    val shop: ShopBase,
    val potentialOrders: List<InternalAvailabilityPotentialOrder>,
    val unavailableItems: List<CartItemIdWithLines>
)
