/*
 * Callbacks for removing, restoring, favoriting or fully deleting cart items;
 * CartItemOperationsHandler implements it by forwarding each one to the view model.
 */
package ru.belmevo.ordering.presentation.cart.operations

import app.cart.ui.UiCartItemFull
import app.cart.ui.UiCartItemMiddle
import ru.belmevo.ordering.presentation.model.UiCartItemId

interface CartItemListener {
    fun onRemoveClick(cartItemId: UiCartItemId)
    fun onFavoriteClick(cartItem: UiCartItemFull)
    fun onRestoreClick(item: UiCartItemMiddle)
    fun onRemoveSelected(cartItemIds: ArrayList<UiCartItemId>)
    fun onCompletelyDeleteClick(item: UiCartItemMiddle)
}
