/*
 * Submits the cart through the order service and, once that succeeds, resets the local cart state
 * before returning the resulting orders. The full cart storage is cleared and an empty lite cart
 * is stored, then the cart list is fetched again and a checkout event goes to analytics. A fetch
 * that throws an Exception is only logged, so it does not stop the event or the return of the
 * orders.
 */
package ru.belmevo.ordering.domain

import app.analytics6.ViewActionBatch
import app.analytics.events3.CartPageCheckoutVisitEvent
import app.ordering.cart2.CartLite
import app.ordering.cart2.OrderSimpleModel
import ordering.repo.CartOrderService
import logging.Logger as Logger2
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.memory.FullCartStorage

class SubmitCartUseCase(
    private val analyticTracker: ViewActionBatch,
    private val cartRepository: CartOrderService,
    private val fullCartStorage: FullCartStorage,
    private val getCartUseCase: GetCartListUseCase,
    private val storeLiteCartUseCase: CartSubmitRepository
) : UseCaseUnary<SubmitCartUseCase.Params, List<OrderSimpleModel>>() {

    override suspend fun execute(params: Params): List<OrderSimpleModel> {
        // The cleanup in also runs only after submitCart returns; if it throws, the stored
        // carts stay as they were.
        return cartRepository.submitCart(
            cartVersion = params.cartVersion,
            agreeToReceiveNews = params.agreeToReceiveNews
        ).also {
            fullCartStorage.clear()
            // Stores an empty item list to match the cleared full cart.
            storeLiteCartUseCase.storeLiteCart(CartSubmitRepository.Params(CartLite(emptyList(), 0)))
            try {
                getCartUseCase.execute(InstanceHolder)
            } catch (e: Exception) {
                Logger2.logger.e(e)
            }
            analyticTracker.dispatch(CartPageCheckoutVisitEvent)
        }
    }

    data class Params(val cartVersion: Int, val agreeToReceiveNews: Boolean?)
}
