/*
 * Removes cart items through CartApi with the full response format, saves the returned cart and
 * reports the change to analytics as a before-and-after pair. The stored cart is read before the
 * removal so the analytic event can compare that earlier state with the server result. When the
 * mapped error code is LINES_ARE_NOT_FOUND, the cart is reloaded instead; any other failure is
 * rethrown.
 */
package ru.belmevo.ordering.domain

import app.error4.ErrorMapper
import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.data.memory.FullCart2Storage
import ru.belmevo.ordering.data.model.cart2.CartFormatResponse2

class RemoveFromCart2UseCaseImpl(
    private val cart2Repository: CartApi,
    private val saveCart2UseCase: SaveCart2UseCase,
    private val fullCart2Storage: FullCart2Storage,
    private val getCart2UseCase: GetCart2UseCase,
    private val trackRemoveFromCartUseCase: CartChangeAnalyticUseCase
) : UseCaseUnary<CartItemsRepository.Params, Unit>(), CartItemsRepository {
    override suspend fun deleteCartItems(params: CartItemsRepository.Params) = execute(params)

    override suspend fun execute(
        params: CartItemsRepository.Params
    ) {
        val oldCart = fullCart2Storage.getCart()
        try {
            val cart = cart2Repository.removeFromCart(
                cartItemIds = params.ids,
                cartFormatResponse = CartFormatResponse2.FULL2
            )
            // A missing cartFull throws IllegalStateException here, which the catch below maps and
            // rethrows unless its code is LINES_ARE_NOT_FOUND.
            val cartFull = cart.cartFull ?: error("CartFull must not be null")

            saveCart2UseCase.execute(SaveCart2UseCase.Params(cartFull))

            trackRemoveFromCartUseCase.trackCartChange(
                CartChangeAnalyticUseCase.Params(
                    ids = params.ids,
                    oldCartFull = oldCart?.let { AnalyticCart.Cart2(it) },
                    newCartFull = AnalyticCart.Cart2(cartFull)
                )
            )
        } catch (ex: Throwable) {
            // The catch also wraps the save and tracking steps, so a failure in either of them
            // goes through this same mapping.
            when (ErrorMapper.fromThrowable(ex).code) {
                // The lines are already gone: reload the cart instead of failing
                "LINES_ARE_NOT_FOUND" -> {
                    val params = GetCart2UseCase.Params(
                        clearDeletedLines = false,
                        cartFormatResponse = CartFormatResponse2.FULL2
                    )
                    // The reload result is not used and no analytic event is sent on this path, so
                    // execute returns normally.
                    getCart2UseCase.execute(params)
                }
                else -> throw ex
            }
        }
    }
}
