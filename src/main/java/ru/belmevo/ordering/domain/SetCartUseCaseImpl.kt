/*
 * Changes the quantity of one cart line through the order service in the FULL format, saves the
 * returned full cart, then reports the old and new carts to analytics. The stored cart is read
 * first so analytics can compare it with the updated one. A failure anywhere in the try whose
 * mapped code is "LINES_ARE_NOT_FOUND" triggers a cart reload instead of an error; any other
 * failure is rethrown.
 */
package ru.belmevo.ordering.domain

import app.error4.ErrorMapper
import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId
import ru.belmevo.ordering.data.memory.FullCartStorage
import ru.belmevo.ordering.data.model.CartFormatResponse
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.domain.CartLineRepository.Params as CartLineParams

internal class SetCartUseCaseImpl(
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
    private val cartStorage: FullCartStorage,
    private val getCartUseCase: GetCartUseCase,
    private val trackSetCartUseCase: CartItemCountAnalyticUseCase,
) : UseCaseUnary<CartLineParams, Unit>(), CartLineRepository {

    /**
     * Delegates to execute, so both entry points share one path.
     */
    override suspend fun updateSelectedCount(params: CartLineParams) = execute(params)

    override suspend fun execute(params: CartLineParams) {
        val newQuantity = params.selectedCount
        // Taken before the request, so it reflects the cart prior to the change; null means
        // analytics gets no old cart.
        val oldCart = cartStorage.getCart()
        val cartItemId = CartItemId(productId = params.productId, sku = params.sku)
        try {
            val cartResponse = cartRepository.changeItemQuantity(
                id = cartItemId,
                selectedCount = newQuantity,
                newCartFormat = CartFormatResponse.FULL
            )
            // The same cartFull that is saved here is also sent to analytics as the new cart.
            saveCartUseCase.execute(SaveCartUseCase.Params(cartFull = cartResponse.cartFull))

            trackSetCartUseCase.execute(
                CartItemCountAnalyticUseCase.Params(
                    selectedCount = newQuantity,
                    oldCartFull = oldCart?.let(AnalyticCart::Cart),
                    newCartFull = AnalyticCart.Cart(cartResponse.cartFull),
                    id = AnalyticCartItemId.Short(cartItemId),
                )
            )
        } catch (error: Throwable) {
            // Errors from saving and tracking are caught here too, not only those from the
            // quantity change.
            val errorCode = ErrorMapper.fromThrowable(error).code
            // The changed line is gone, so the cart is reloaded instead of failing
            if (errorCode == "LINES_ARE_NOT_FOUND") {
                // Reloads with deleted lines kept and in the FULL format, then returns normally.
                getCartUseCase.execute(
                    GetCartUseCase.Params(
                        clearDeletedLines = false,
                        cartFormatResponse = CartFormatResponse.FULL,
                    )
                )
            } else {
                // The original throwable propagates unchanged.
                throw error
            }
        }
    }
}
