/*
 * Sets an internal shop as the pickup point for groups of cart items through the cart API. It then
 * persists the cart that the API returns, using SaveCart2UseCase.
 */
package ru.belmevo.ordering.domain.cart2

import javax.inject.Inject
import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.domain.SaveCart2UseCase

class SelectInternalPickup2UseCase @Inject constructor(
    private val cartRepository2: CartApi,
    private val saveCart2UseCase: SaveCart2UseCase,
) : UseCaseUnary<SelectInternalPickup2UseCase.Params, Unit>() {

    /**
     * Saving happens only after setObtainPointInternalPickup returns, so a failed update leaves the saved cart
     * untouched.
     */
    override suspend fun execute(params: Params) {
        val cart = cartRepository2
            .setObtainPointInternalPickup(params.shopNumber, params.cartItemIdsByOrders)
        // The cart saved is the one returned by the API, not one built locally.
        saveCart2UseCase.execute(SaveCart2UseCase.Params(cart))
    }

    /**
     * The nested item-id lists are handed to the API unchanged, so their grouping is kept.
     */
    data class Params(
        val shopNumber: String,
        val cartItemIdsByOrders: List<List<CartItemIdWithLines>>,
    )
}
