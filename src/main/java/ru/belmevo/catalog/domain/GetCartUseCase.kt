/*
 * Loads the cart from the store, saves it through StoreCartUseCase with an empty list, and returns
 * it. On a first user launch it also dispatches a cart lines count event.
 */
package ru.belmevo.catalog.domain

import app.analytics.AnalyticsInfoProvider
import catalog.analytics.CartLinesCountEvent
import app.catalog.data.CartStore
import app.catalog.CartLite
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.analytics6.ViewActionBatch
import usecase.EmptyParams

public class GetCartUseCase(
    private val analyticTracker: ViewActionBatch,
    private val cartRepository: CartStore,
    private val storeCartUseCase: StoreCartUseCase,
    private val analyticsAppInfoHelper: AnalyticsInfoProvider,
) : UseCaseUnary<EmptyParams, CartLite>() {

    override suspend fun execute(params: EmptyParams): CartLite {
        val cart = cartRepository.fetchCart()
        storeCartUseCase.execute(StoreCartUseCase.Params(cart, emptyList()))
        if (analyticsAppInfoHelper.getAppInfo().isFirstUserLaunch) {
            // The flag is cleared before dispatch, so the event is sent only while it still reads
            // true.
            analyticsAppInfoHelper.getAppInfo().isFirstUserLaunch = false
            analyticTracker.dispatch(CartLinesCountEvent(cart))
        }
        return cart
    }
}
