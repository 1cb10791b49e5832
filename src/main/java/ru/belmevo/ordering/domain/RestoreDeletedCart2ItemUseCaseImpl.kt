/*
 * Restores a deleted cart item, identified by product and sku, through CartApi, saves the cart the
 * call returns and reports the restoration to analytics with only the new cart. Nothing is caught,
 * so a failure in the restore, save or tracking step reaches the caller and stops the steps after
 * it.
 */
package ru.belmevo.ordering.domain

import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId
import ru.belmevo.ordering.data.model.CartItemId

class RestoreDeletedCart2ItemUseCaseImpl(
    private val cart2Repository: CartApi,
    private val saveCart2UseCase: SaveCart2UseCase,
    private val trackRestoreDeletedCartItemUseCase: CartItemRemovalAnalyticUseCase
) : UseCaseUnary<CartSkuRepository.Params, Unit>(), CartSkuRepository {
    override suspend fun restoreDeletedItem(params: CartSkuRepository.Params) = execute(params)

    override suspend fun execute(
        params: CartSkuRepository.Params
    ) {
        // Only productId and sku are set. The same object is later wrapped in its short analytic
        // form.
        val cartItemId = CartItemId(
            productId = params.productId,
            sku = params.sku
        )

        val cartFull = cart2Repository.restoreDeletedItems(
            itemId = cartItemId
        )

        saveCart2UseCase.execute(
            SaveCart2UseCase.Params(
                cartFull = cartFull
            )
        )

        trackRestoreDeletedCartItemUseCase.trackCartItemRemoval(
            CartItemRemovalAnalyticUseCase.Params(
                cartItemId = AnalyticCartItemId.Short(cartItemId),
                newCartFull = AnalyticCart.Cart2(cartFull)
            )
        )
    }
}
