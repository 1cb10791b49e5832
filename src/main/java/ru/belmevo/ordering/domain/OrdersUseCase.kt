/*
 * Loads orders for an optional filter and repackages them as OrdersData, wrapping each returned
 * filter in a FilterItem.
 */
package ru.belmevo.ordering.domain

import app.di.FilterItem
import app.di.OrdersData
import ordering.repo.OrderDataService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class OrdersUseCase(
    private val ordersRepository: OrderDataService
) : UseCaseUnary<OrdersUseCase.Params, OrdersData>() {

    override suspend fun execute(params: Params): OrdersData {
        val r = ordersRepository.getOrders(params.filterId)
        return OrdersData(r.orders, r.filters.map { FilterItem(it) })
    }

    /**
     * A null filterId is passed to getOrders unchanged.
     */
    data class Params(val filterId: String?)
}
