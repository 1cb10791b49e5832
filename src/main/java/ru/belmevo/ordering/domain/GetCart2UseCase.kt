package ru.belmevo.ordering.domain

import app.analytics6.ViewActionBatch
import app.analytics.events3.CartLinesCountEvent
import cart.CartResponse2
import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.data.model.cart2.CartFormatResponse2

/**
 * Loads the new cart (cart2) from the backend. A full cart in the answer is saved, then counted (the lines-count
 * event); a lite answer carries no full cart, so nothing is saved or counted then.
 */
class GetCart2UseCase(
    private val analyticTracker: ViewActionBatch,
    private val cart2Repository: CartApi,
    private val saveCart2UseCase: SaveCart2UseCase,
) : UseCaseUnary<GetCart2UseCase.Params, CartResponse2>() {

    override suspend fun execute(params: Params): CartResponse2 {
        val cartResponse = cart2Repository.getCart(params.clearDeletedLines, params.cartFormatResponse)
        cartResponse.cartFull?.let { cartFull ->
            saveCart2UseCase.execute(SaveCart2UseCase.Params(cartFull))
            analyticTracker.dispatch(CartLinesCountEvent(cartFull = AnalyticCart.Cart2(cartFull)))
        }
        return cartResponse
    }

    data class Params(
        val clearDeletedLines: Boolean,
        val cartFormatResponse: CartFormatResponse2,
    )
}
