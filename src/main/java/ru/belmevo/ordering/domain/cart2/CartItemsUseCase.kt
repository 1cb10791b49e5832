package ru.belmevo.ordering.domain.cart2

import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class CartItemsUseCase(
    private val cartRepository2: CartApi,
) : UseCaseUnary<CartItemsUseCase.Params, List<CartItemDomainModel>>() {

    /**
     * Forwards the ids unchanged to CartApi.fetchCartIds. An empty list is passed on as is.
     */
    override suspend fun execute(params: Params): List<CartItemDomainModel> =
        cartRepository2.fetchCartIds(
            cartItemIds = params.cartItemIds,
        )

    data class Params(
        val cartItemIds: List<CartItemIdEntity>,
    )
}
