/*
 * Keeps one CartItemState per cart item id in a mutable map. For an unknown id, getOrCreateState
 * builds a fresh state with every operation idle and the favorite flag read through the updater's
 * checker. For a known id, it re-reads that flag via applyFavorite. Either way, the result is
 * stored back before it is returned. setState overwrites the entry with a state that an operation
 * reported.
 */
package app.cartstate

import ru.belmevo.ordering.presentation.cart.operations.CartItemState
import ru.belmevo.ordering.presentation.cart.operations.FavoriteState
import ru.belmevo.ordering.presentation.cart.operations.HideDeletedState
import ru.belmevo.ordering.presentation.cart.operations.RemoveState
import ru.belmevo.ordering.presentation.cart.operations.RestoreState
import ru.belmevo.ordering.presentation.cart.operations.SetCountState
import ru.belmevo.ordering.presentation.model.UiCartItemId

class CartItemStateCache(val cartStatesHelper: CartItemFavoriteUpdater) {

    val cartItemStates: MutableMap<UiCartItemId, CartItemState> = mutableMapOf()

    /**
     * A later call for the same id keeps any in-progress flags set through setState but always
     * refreshes isFavorite, so a favorite change made elsewhere shows up on the next call.
     */
    fun getOrCreateState(cartItemId: UiCartItemId): CartItemState {
        val oldState = cartItemStates[cartItemId]
        val newState = if (oldState == null) {
            val identifier = cartItemId
            val productId = identifier.productId
            val sku = identifier.sku.toString()
            val isFavorite = cartStatesHelper.favoriteCartItemsHelper.isFavorite(productId, sku)
            CartItemState(
                cartItemId = cartItemId,
                favoriteState = FavoriteState(inProgress = false, isFavorite = isFavorite),
                // all others: inProgress = false
                removeState = RemoveState(inProgress = false),
                setCountState = SetCountState(inProgress = false),
                restoreState = RestoreState(inProgress = false),
                hideDeletedState = HideDeletedState(inProgress = false)
            )
        } else {
            cartStatesHelper.applyFavorite(oldState)
        }
        cartItemStates[cartItemId] = newState
        return newState
    }

    /** Keeps the state an operation on the item reported. */
    fun setState(state: CartItemState) {
        cartItemStates[state.cartItemId] = state
    }


}
