/*
 * Fetches availability details for cart items at one pickup point by handing the pick point id and
 * the item ids with lines to CartApi, returning the API model as the use case result.
 */
package ru.belmevo.ordering.domain.cart2

import app.ordering.model.CartItemExternalAvailabilityDetail as CartSummaryDomainModel
import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines as CartItemIdEntity

class CartItemsByPickPointUseCase(
    private val cartRepository2: CartApi,
) : UseCaseUnary<CartItemsByPickPointUseCase.Params, CartSummaryDomainModel>() {

    /**
     * Passes both params straight to CartApi.getJalraLinAvailabilityDetail. This use case does no filtering or
     * validation of its own.
     */
    override suspend fun execute(params: Params): CartSummaryDomainModel =
        cartRepository2.getJalraLinAvailabilityDetail(
            pickupPointId = params.pickPointId,
            cartItemIds = params.cartItemIds,
        )

    /**
     * Holds the pickup point id, sent to the API as pickupPointId, and the items to check. Nothing
     * here checks that either value is non-empty.
     */
    data class Params(
        val pickPointId: String,
        val cartItemIds: List<CartItemIdEntity>,
    )
}
