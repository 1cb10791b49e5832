package ru.belmevo.ordering.domain.cart2

import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class CartItemsByPickPointUseCase(
    private val cartRepository2: CartApi,
) : UseCaseUnary<CartItemsByPickPointUseCase.Params, CartSummaryDomainModel>() {

    /**
     * Passes both params straight to CartApi.fetchCartSummary. This use case does no filtering or
     * validation of its own.
     */
    override suspend fun execute(params: Params): CartSummaryDomainModel =
        cartRepository2.fetchCartSummary(
            pickPointId = params.pickPointId,
            cartItemIds = params.cartItemIds,
        )

    data class Params(
        val pickPointId: String,
        val cartItemIds: List<CartItemIdEntity>,
    )
}
