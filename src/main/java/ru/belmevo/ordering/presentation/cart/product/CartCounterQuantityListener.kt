/*
 * Forwards each UiCartItemFull it receives to the favorite-click handler in the given holder's
 * operations.
 */
package ru.belmevo.ordering.presentation.cart.product

import ordering.cart.ui2.CartItemViewHolder
import app.cart.ui.UiCartItemFull

internal class CartCounterQuantityListener(
    private val holder: CartItemViewHolder
) : (UiCartItemFull) -> Unit {

    override fun invoke(it: UiCartItemFull) {
        holder.operations.onFavoriteClick(it)
    }
}
