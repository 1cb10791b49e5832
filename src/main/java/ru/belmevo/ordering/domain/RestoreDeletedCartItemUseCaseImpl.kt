package ru.belmevo.ordering.domain

import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId
import ru.belmevo.ordering.data.model.CartItemId

/**
 * Puts a deleted line back in the cart (the service's restoreDeletedItems); the cart it
 * answers with replaces the saved cart; the restored line is then reported.
 */
class RestoreDeletedCartItemUseCaseImpl(
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
    private val trackRestoreDeletedCartItemUseCase: CartItemRemovalAnalyticUseCase,
) : UseCaseUnary<CartSkuRepository.Params, Unit>(), CartSkuRepository {

    override suspend fun restoreDeletedItem(params: CartSkuRepository.Params) = execute(params)

    override suspend fun execute(params: CartSkuRepository.Params) {
        val cartItemId = CartItemId(productId = params.productId, sku = params.sku)
        val cartFull = cartRepository.restoreDeletedItems(cartItemId)
        saveCartUseCase.execute(SaveCartUseCase.Params(cartFull = cartFull))
        trackRestoreDeletedCartItemUseCase.trackCartItemRemoval(
            CartItemRemovalAnalyticUseCase.Params(AnalyticCartItemId.Short(cartItemId), AnalyticCart.Cart(cartFull))
        )
    }
}
