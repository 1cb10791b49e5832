/*
 * Fetches the cart from CartOrderService with the caller's clear and format options, saves the
 * returned cartFull through SaveCartUseCase, dispatches a CartLinesCountEvent built from it and
 * returns the unchanged response.
 */
package ru.belmevo.ordering.domain

import app.analytics6.ViewActionBatch
import cart.CartResponse
import app.analytics.events3.CartLinesCountEvent
import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.data.model.CartFormatResponse

class GetCartUseCase(
    private val analyticTracker: ViewActionBatch,
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
) : UseCaseUnary<GetCartUseCase.Params, CartResponse>() {

    override suspend fun execute(params: Params): CartResponse {
        // Any exception from getCart propagates before anything is saved or tracked.
        val cartResponse = cartRepository.getCart(
            clearDeletedLines = params.clearDeletedLines,
            cartFormatResponse = params.cartFormatResponse,
        )

        // save cart changes
        saveCartUseCase.execute(SaveCartUseCase.Params(cartFull = cartResponse.cartFull))

        // analytics event
        analyticTracker.dispatch(
            CartLinesCountEvent(
                cartFull = AnalyticCart.Cart(cartFull = cartResponse.cartFull),
            ),
        )

        return cartResponse
    }

    /**
     * Both fields are passed unchanged to getCart.
     */
    data class Params(
        val clearDeletedLines: Boolean,
        val cartFormatResponse: CartFormatResponse,
    )
}
