/*
 * Removes cart items through CartOrderService with the full response format, saves the returned
 * cart and sends an analytic event that pairs the earlier stored cart with the new one. The stored
 * cart is captured before the call so the event can describe the state before removal. If the
 * mapped error code is LINES_ARE_NOT_FOUND, the cart is fetched again with deleted lines kept and
 * the call completes without error; any other error reaches the caller.
 */
package ru.belmevo.ordering.domain

import app.error4.ErrorMapper
import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.data.memory.FullCartStorage
import ru.belmevo.ordering.data.model.CartFormatResponse
import ru.belmevo.ordering.data.model.CartItemId

/**
 * Removes the given cart items through removeFromCart and keeps the stored cart and analytics in step
 * with the result.
 */
class RemoveFromCartUseCaseImpl(
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
    private val fullCartStorage: FullCartStorage,
    private val getCartUseCase: GetCartUseCase,
    private val trackRemoveFromCartUseCase: CartChangeAnalyticUseCase
) : UseCaseUnary<CartItemsRepository.Params, Unit>(), CartItemsRepository {
    override suspend fun deleteCartItems(params: CartItemsRepository.Params) = execute(params)

    override suspend fun execute(
        params: CartItemsRepository.Params
    ) {
        val oldCart = fullCartStorage.getCart()
        try {
            val cart = cartRepository.removeFromCart(
                cartItemIds = params.ids.map {
                    CartItemId(
                        productId = it.productId,
                        sku = it.sku,
                        analytic = CartItemId.Analytic(
                            itemSource = it.analytic.itemSource
                        ),
                    )
                },
                cartFormatResponse = CartFormatResponse.FULL
            )
            // cart.cartFull is passed straight to the save step and to the analytic event, with no
            // null check of its own.
            saveCartUseCase.execute(SaveCartUseCase.Params(cart.cartFull))

            trackRemoveFromCartUseCase.trackCartChange(
                CartChangeAnalyticUseCase.Params(
                    ids = params.ids,
                    oldCartFull = oldCart?.let { AnalyticCart.Cart(it) },
                    newCartFull = AnalyticCart.Cart(cart.cartFull)
                )
            )
        } catch (ex: Throwable) {
            // Exceptions thrown by saving or tracking are caught here too, not only those from the
            // removal request.
            when (ErrorMapper.fromThrowable(ex).code) {
                // The lines are already gone: reload the cart instead of failing
                "LINES_ARE_NOT_FOUND" -> {
                    val params = GetCartUseCase.Params(
                        clearDeletedLines = false,
                        cartFormatResponse = CartFormatResponse.FULL
                    )
                    getCartUseCase.execute(params)
                }
                else -> throw ex
            }
        }
    }
}
