package ru.belmevo.ordering.domain

import ordering.repo.OrderDataService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/** Cancels an order with one of its cancel reasons and the customer's comment. */
class CancelOrderUseCase(
    private val ordersRepository: OrderDataService
) : UseCaseUnary<CancelOrderUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) =
        ordersRepository.cancelOrder(params.orderNumber, params.cancelReasonId, params.comment)

    data class Params(val orderNumber: String, val cancelReasonId: String, val comment: String?)
}
