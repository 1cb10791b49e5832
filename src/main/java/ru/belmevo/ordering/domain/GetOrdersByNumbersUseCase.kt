/*
 * Fetches orders by their numbers and, unless analytics is turned off in the params, reports them:
 * an order-creation event for the whole list, one purchase event per order, then a last-purchased
 * event for the list.
 */
package ru.belmevo.ordering.domain

import app.analytics6.ViewActionBatch
import app.analytics.events3.LastPurchasedEvent
import app.analytics.events2.OrdersCreateEvent
import app.analytics.events2.PurchaseEvent
import ordering.repo.OrderDataService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.Order

class GetOrdersByNumbersUseCase(
    private val ordersRepository: OrderDataService,
    private val analyticTracker: ViewActionBatch,
) : UseCaseUnary<GetOrdersByNumbersUseCase.Params, List<Order>>() {

    override suspend fun execute(params: Params): List<Order> =
        ordersRepository.getOrdersByIds(orderNumbers = params.orderNumbers)
            .also { result ->
                if (params.analyticEnabled) {
                    trackEvents(result)
                }
            }

    /**
     * A single cached number suppresses tracking for the whole batch; for numbers 1 and 2 with 2
     * cached, nothing is dispatched.
     */
    private suspend fun trackEvents(events: List<Order>) {
        val cachedOrders = ordersRepository.getCachedOrders()
        // Skip tracking when any of the orders is already cached
        if (events.any { it.number in cachedOrders }) {
            return
        }
        ordersRepository.clearOrders(events.map { it.number })

        analyticTracker.dispatch(OrdersCreateEvent(events))

        for (event in events) {
            analyticTracker.dispatch(PurchaseEvent(event))
        }

        analyticTracker.dispatch(LastPurchasedEvent(events))
    }

    /**
     * analyticEnabled defaults to true, so callers must pass false to skip tracking.
     */
    data class Params(
        val orderNumbers: List<String>,
        val analyticEnabled: Boolean = true,
    )
}
