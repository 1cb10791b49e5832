/*
 * Hides deleted lines for one product and SKU through CartApi, then hands the cart returned by
 * that call to SaveCart2UseCase, so what is saved is exactly what hideDeletedLines gave back.
 */
package ru.belmevo.ordering.domain

import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.CartItemId

class HideDeletedCart2LinesUseCaseImpl(
    private val cart2Repository: CartApi,
    private val saveCartUseCase: SaveCart2UseCase,
) : UseCaseUnary<CartProductRepository.ProductSkuParams, Unit>(),
    CartProductRepository {

    override suspend fun execute(params: CartProductRepository.ProductSkuParams) {
        // productId and sku are combined into the single CartItemId key the cart API expects.
        val id = CartItemId(params.productId, params.sku)
        val result = cart2Repository.hideDeletedLines(id)
        // Saves the cart returned by hideDeletedLines. If that call throws, nothing is saved.
        saveCartUseCase.execute(SaveCart2UseCase.Params(result))
    }
}
