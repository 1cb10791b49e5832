package ru.belmevo.ordering.domain

import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.CartItemId

/**
 * Puts a deleted line back in the cart (the service's deleteItem is the restore call); the cart it
 * answers with replaces the saved cart.
 */
class RestoreDeletedCartItemUseCaseImpl(
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
) : UseCaseUnary<CartSkuRepository.Params, Unit>(), CartSkuRepository {

    override suspend fun updateSkuCount(params: CartSkuRepository.Params) = execute(params)

    override suspend fun execute(params: CartSkuRepository.Params) {
        val cartFull = cartRepository.deleteItem(CartItemId(productId = params.productId, sku = params.sku))
        saveCartUseCase.execute(SaveCartUseCase.Params(cartFull = cartFull))
    }
}
