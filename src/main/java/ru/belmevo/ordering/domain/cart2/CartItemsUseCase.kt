/*
 * Asks CartApi for the internal pickup availability of the given cart items and returns the list
 * it gives back as the use case result.
 */
package ru.belmevo.ordering.domain.cart2

import app.ordering.model.CartItemInternalAvailability2 as CartItemDomainModel
import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines as CartItemIdEntity

class CartItemsUseCase(
    private val cartRepository2: CartApi,
) : UseCaseUnary<CartItemsUseCase.Params, List<CartItemDomainModel>>() {

    /**
     * Forwards the ids unchanged to CartApi.getInternalPickupAvailability. An empty list is passed on as is.
     */
    override suspend fun execute(params: Params): List<CartItemDomainModel> =
        cartRepository2.getInternalPickupAvailability(
            cartItemIds = params.cartItemIds,
        )

    /**
     * Only the item ids with lines are needed. Unlike the pick-point variant, no pickup point id
     * is sent.
     */
    data class Params(
        val cartItemIds: List<CartItemIdEntity>,
    )
}
