/*
 * Hides deleted lines for one product and SKU through CartOrderService, then passes the returned
 * cart to SaveCartUseCase; both steps run in order inside a single suspend execute call.
 */
package ru.belmevo.ordering.domain

import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.CartItemId

class HideDeletedLinesUseCaseImpl(
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
) : UseCaseUnary<CartProductRepository.ProductSkuParams, Unit>(),
    CartProductRepository {

    override suspend fun execute(params: CartProductRepository.ProductSkuParams) {
        // productId and sku are combined into the single CartItemId key the service expects.
        val id = CartItemId(params.productId, params.sku)
        val result = cartRepository.hideDeletedLines(id)
        // Saves the cart returned by hideDeletedLines. If that call throws, nothing is saved.
        saveCartUseCase.execute(SaveCartUseCase.Params(result))
    }
}
