/*
 * Refreshes the favorite flag of a cart item state from the FavoriteChecker, looked up by product
 * id and the sku as a string. The in-progress flag of the current favorite state is kept, and the
 * result is a copy, so the passed state is not changed.
 */
package app.cartstate

import ru.belmevo.ordering.presentation.cart.operations.CartItemState
import ru.belmevo.ordering.presentation.cart.operations.FavoriteState

class CartItemFavoriteUpdater(val favoriteCartItemsHelper: FavoriteChecker) {

    fun applyFavorite(state: CartItemState): CartItemState {
        val isFavoriteNew = state.favoriteState
        val identifier = state.cartItemId
        val productId = identifier.productId
        val sku = identifier.sku.toString()
        val isFavorite = favoriteCartItemsHelper.isFavorite(productId, sku)
        val inProgress = isFavoriteNew.inProgress
        return state.copy(favoriteState = FavoriteState(inProgress, isFavorite))
    }

}
