/*
 * Splits cart items for one pickpoint, named by its string id, into available and unavailable
 * lists.
 */
package app.ordering.model

import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

data class CartItemExternalAvailabilityDetail(
    val pickpointId: String,
    val availableItems: List<CartItemIdWithLines>,
    val unavailableItems: List<CartItemIdWithLines>
)
