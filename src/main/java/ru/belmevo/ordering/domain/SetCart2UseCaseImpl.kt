/*
 * Changes the quantity of one cart line through the cart API in the FULL2 format, saves the full
 * cart it returns, then reports the old and new carts to analytics. The stored cart is read before
 * the request so analytics can compare before and after. If any step in the try fails with the
 * error code "LINES_ARE_NOT_FOUND", the cart is reloaded and the error is swallowed. Any other
 * error is rethrown.
 */
package ru.belmevo.ordering.domain

import app.error4.ErrorMapper
import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId
import ru.belmevo.ordering.data.memory.FullCart2Storage
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.cart2.CartFormatResponse2
import ru.belmevo.ordering.domain.CartLineRepository.Params as CartLineParams

internal class SetCart2UseCaseImpl(
    private val cartRepository2: CartApi,
    private val saveCart2UseCase: SaveCart2UseCase,
    private val cart2Storage: FullCart2Storage,
    private val getCart2UseCase: GetCart2UseCase,
    private val trackSetCartUseCase: CartItemCountAnalyticUseCase,
) : UseCaseUnary<CartLineParams, Unit>(), CartLineRepository {

    /**
     * Delegates to execute, so the repository entry point and the use-case entry point run the
     * same code.
     */
    override suspend fun updateSelectedCount(params: CartLineParams) = execute(params)

    override suspend fun execute(params: CartLineParams) {
        val newQuantity = params.selectedCount
        // Read before the update so it still holds the pre-change cart; when null, analytics gets
        // no old cart.
        val oldCart = cart2Storage.getCart()
        val cartItemId = CartItemId(productId = params.productId, sku = params.sku)
        try {
            val cartResponse = cartRepository2.updateItemQuantity(
                id = cartItemId,
                selectedCount = newQuantity,
                newCartFormat = CartFormatResponse2.FULL2
            )
            // A null cartFull throws IllegalStateException, which reaches the catch below and is
            // rethrown unless its mapped code matches.
            val cartFull =
                checkNotNull(cartResponse.cartFull) { "CartFull must be not null" }
            saveCart2UseCase.execute(SaveCart2UseCase.Params(cartFull = cartFull))

            trackSetCartUseCase.execute(
                CartItemCountAnalyticUseCase.Params(
                    selectedCount = newQuantity,
                    oldCartFull = oldCart?.let(AnalyticCart::Cart2),
                    newCartFull = AnalyticCart.Cart2(cartFull),
                    id = AnalyticCartItemId.Short(cartItemId),
                )
            )
        } catch (error: Throwable) {
            // Failures from saving or tracking also arrive here, because they sit in the same try.
            val errorCode = ErrorMapper.fromThrowable(error).code
            // The changed line is gone, so the cart is reloaded instead of failing
            if (errorCode == "LINES_ARE_NOT_FOUND") {
                // The reload keeps deleted lines (clearDeletedLines = false) and asks for the same
                // FULL2 format as the update.
                getCart2UseCase.execute(
                    GetCart2UseCase.Params(
                        clearDeletedLines = false,
                        cartFormatResponse = CartFormatResponse2.FULL2,
                    )
                )
            } else {
                // Rethrows the original throwable, not the mapped error.
                throw error
            }
        }
    }
}
