/*
 * Pairs one info banner with the cart item ids it covers.
 */
package delivery.ui

import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

class UiOrderingCartContent(
    val content: UiOrderingInfoBanner,
    val cartItemIds: List<CartItemIdWithLines>,
)
