/*
 * Fetches an order by number and cancels its payment when that payment is marked paid, then
 * returns the order.
 */
package ru.belmevo.ordering.domain

import ordering.repo.OrderDataService
import ordering.repo.PaymentService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.Order

class GetOrderUseCase(
    private val ordersRepository: OrderDataService,
    private val paymentRepository: PaymentService,
) : UseCaseUnary<GetOrderUseCase.Params, Order>() {

    override suspend fun execute(params: Params): Order {
        return ordersRepository.getOrder(params.orderNumber)
            .also { order ->
                if (order.payment.isPayed) {
                    // The returned order is the one fetched before cancellation, so its payment
                    // still reads as paid.
                    paymentRepository.cancelPayment(params.orderNumber)
                }
            }
    }

    data class Params(val orderNumber: String)
}
