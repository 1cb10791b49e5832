/*
 * Turns cart item clicks into view model calls. Each callback first looks up the item's state
 * through the host's state storage, then passes that state along with the item or ids to the
 * host's view model. When the host has no view model, the ?.run skips the block and the click is
 * dropped.
 */
package ru.belmevo.ordering.presentation.cart.operations

import app.cart.ui.UiCartItemFull
import app.cart.ui.UiCartItemMiddle
import ru.belmevo.ordering.presentation.model.UiCartItemId

class CartItemOperationsHandler(info: CartOperationsPlugin) : CartItemListener {

    val host: CartOperationsPlugin = info

    override fun onFavoriteClick(cartItem: UiCartItemFull) {
        host
            .cartOperationsViewModel
            ?.run {
                val state = findCartItemState(cartItem.cartItemId)
                // Inside run the receiver is the view model, so this resolves to its two-argument
                // onFavoriteClick, not to this handler's.
                onFavoriteClick(state, cartItem)
            }
    }

    override fun onRemoveClick(cartItemId: UiCartItemId) {
        host
            .cartOperationsViewModel
            ?.run {
                val state = findCartItemState(cartItemId)
                // Wrapped in a one-element list so the same batch removal call serves a single
                // item.
                removeProductsFromCart(state, listOf(cartItemId))
            }
    }

    override fun onRemoveSelected(cartItemIds: ArrayList<UiCartItemId>) {
        host
            .cartOperationsViewModel
            ?.run {
                // The first id's state stands for the whole batch; an empty list makes first()
                // throw NoSuchElementException.
                val state = findCartItemState(cartItemIds.first())
                removeProductsFromCart(state, cartItemIds)
            }
    }

    override fun onRestoreClick(item: UiCartItemMiddle) {
        host
            .cartOperationsViewModel
            ?.run {
                val state = findCartItemState(item.cartItemId)
                restoreItem(state, item)
            }
    }

    override fun onCompletelyDeleteClick(item: UiCartItemMiddle) {

        host
            .cartOperationsViewModel
            ?.run {
                val state = findCartItemState(item.cartItemId)
                onCompletelyDeleteClick(state, item)
            }
    }

    /**
     * Shared lookup used by every callback above; it delegates to
     * host.cartStatesStorage.getOrCreateState.
     */
    fun findCartItemState(cartItemId: UiCartItemId): CartItemState {
        return host.cartStatesStorage.getOrCreateState(cartItemId)
    }
}
