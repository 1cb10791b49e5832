/*
 * Reduced cart line used for deleted and sold-out entries, without availability, badges or
 * delivery data.
 */
package app.cart.ui

import diff.DiffItem
import ru.belmevo.ordering.data.model.CartItemParams
import ru.belmevo.ordering.presentation.model.UiCartItemId

data class UiCartItemMiddle(
    val cartItemId: UiCartItemId,
    val name: String,
    val image: String,
    val params: List<CartItemParams>,
    val quantity: Int,
    val itemPriceFormatted: String
) : DiffItem<UiCartItemMiddle> {

    override fun isSameItem(other: UiCartItemMiddle): Boolean {
        // Unlike UiCartItemFull, this compares the whole UiCartItemId, so a difference in any of
        // its fields makes a different item.
        return cartItemId == other.cartItemId
    }

    override fun isSameContent(other: UiCartItemMiddle): Boolean {
        return this == other
    }
}
