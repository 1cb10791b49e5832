/*
 * Loads external pickup availability for the given cart items by passing them straight to the cart
 * API's loadJalraLinAvailabilities call, with no mapping or error handling of its own.
 */
package ru.belmevo.ordering.domain.cart2

import javax.inject.Inject
import app.ordering.model.CartItemExternalAvailability2
import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

class GetExternalAvailabilities2UseCase @Inject constructor(
    private val cartRepository2: CartApi
) : UseCaseUnary<GetExternalAvailabilities2UseCase.Params, List<CartItemExternalAvailability2>>() {

    override suspend fun execute(params: Params): List<CartItemExternalAvailability2> {
        // Any exception from the API reaches the caller unchanged.
        return cartRepository2.loadJalraLinAvailabilities(params.cartItemIds)
    }

    data class Params(
        val cartItemIds: List<CartItemIdWithLines>
    )
}
