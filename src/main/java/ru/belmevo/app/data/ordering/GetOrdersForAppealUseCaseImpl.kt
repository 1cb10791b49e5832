/*
 * Fetches orders from the order data service with a null argument and maps each one to an
 * OrderItem holding its number, date and total sum; getOrders runs the same work through the base
 * class's executeFlow.
 */
package ru.belmevo.app.data.ordering

import appeal.GetOrdersForAppealUseCase
import ordering.repo.OrderDataService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.presentation.createappeal.OrderItem
import usecase.EmptyParams

class GetOrdersForAppealUseCaseImpl(
    private val ordersRepository: OrderDataService
) : UseCaseUnary<EmptyParams, List<OrderItem>>(), GetOrdersForAppealUseCase {

    /**
     * The items keep the order of the service's orders list, and an empty list gives an empty
     * result.
     */
    override suspend fun execute(params: EmptyParams): List<OrderItem> =
        ordersRepository.getOrders(null).orders.map {
            OrderItem(
                orderNumber = it.number,
                orderDate = it.date,
                orderCheck = it.totalSum
            )
        }

    override fun getOrders() = executeFlow(EmptyParams, null)
}
