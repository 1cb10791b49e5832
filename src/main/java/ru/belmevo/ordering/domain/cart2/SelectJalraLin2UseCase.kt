/*
 * Sets an external pick point as the obtain point for cart items, then saves the cart the API
 * returns. The caller may supply the items to assign. Otherwise they are looked up by asking
 * CartItemsByPickPointUseCase which of all the cart items that pick point can take.
 */
package ru.belmevo.ordering.domain.cart2

import javax.inject.Inject
import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.domain.SaveCart2UseCase

class SelectJalraLin2UseCase @Inject constructor(
    private val cartRepository2: CartApi,
    private val saveCart2UseCase: SaveCart2UseCase,
    private val getExternalAvailabilityDetailUseCase: CartItemsByPickPointUseCase,
) : UseCaseUnary<SelectJalraLin2UseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // A non-null list skips the lookup, even when it is empty; only null triggers it.
        val availableItems = params.availableItems ?: getAvailableItems(params)
        val cart = cartRepository2.setObtainPointJalraLin(params.pickPointId, availableItems)
        saveCart2UseCase.execute(SaveCart2UseCase.Params(cart))
    }

    private suspend fun getAvailableItems(params: Params): List<CartItemIdWithLines> {
        return getExternalAvailabilityDetailUseCase
            .execute(CartItemsByPickPointUseCase.Params(params.pickPointId, params.allCartItemIds)).availableItems
    }

    /**
     * allCartItemIds is read only when availableItems is null.
     */
    data class Params(
        val pickPointId: String,
        val allCartItemIds: List<CartItemIdWithLines>,
        val availableItems: List<CartItemIdWithLines>?
    )
}
