/*
 * Saves a cart snapshot to the cart store together with the ids of products that changed; that
 * list defaults to empty when none are given.
 */
package ru.belmevo.catalog.domain

import app.catalog.CartLite
import app.catalog.data.CartStore
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class StoreCartUseCase(private val cartRepository: CartStore) :
    UseCaseUnary<StoreCartUseCase.Params, Unit>() {
    override suspend fun execute(params: Params) =
        cartRepository.setCartSnapshot(params.cart, params.changedProductIds)

    data class Params(
        val cart: CartLite,
        val changedProductIds: List<String> = emptyList()
    )
}
