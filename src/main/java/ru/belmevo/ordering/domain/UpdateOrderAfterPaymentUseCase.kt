/*
 * Reloads an order after payment, cancels its payment when the loaded data marks it cancellable,
 * and returns the order as an OrderSummary. For EGC orders, an HttpException in the normal
 * lookup-and-cancel path falls back to getEgcOrderUseCase, and every other error is rethrown.
 */
package ru.belmevo.ordering.domain

import app.ordering.cart2.EgcOrder
import order.info.OrderSummary
import ordering.repo.PaymentService
import retrofit2.HttpException
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.Order

class UpdateOrderAfterPaymentUseCase(
    private val getOrdersByNumbersUseCase: GetOrdersByNumbersUseCase,
    private val getEgcOrderUseCase: GetEgcOrderUseCase,
    private val paymentRepository: PaymentService,
) : UseCaseUnary<UpdateOrderAfterPaymentUseCase.Params, OrderSummary>() {
    override suspend fun execute(params: Params): OrderSummary {
        try {
            // A missing order throws IllegalStateException, which the catch rethrows because it is
            // not an HttpException.
            val order = checkNotNull(getOrder(params.orderNumber)) { "Invalid orderNumber" }
            val orderSummary = if (params.isEgcOrder) {
                order.toEgcOrder()
            } else {
                order
            }

            if (orderSummary.paymentInfo.isCancellable) {
                paymentRepository.cancelPayment(params.orderNumber)
            }
            return orderSummary
        } catch (err: Exception) {
            // An HttpException from either the lookup or cancelPayment ends up here, so an EGC
            // order can get a second cancel attempt; errors thrown in this fallback propagate.
            if (params.isEgcOrder && err is HttpException) {
                val egcOrder = getEgcOrderUseCase.execute(GetEgcOrderUseCase.Params(params.orderNumber))
                if (egcOrder.payment.isCancellable) {
                    paymentRepository.cancelPayment(params.orderNumber)
                }
                return egcOrder
            } else {
                throw err
            }
        }
    }

    /**
     * Queries with a one-element list and keeps the first result, or null when nothing comes back.
     */
    private suspend fun getOrder(orderNumber: String): Order? {
        return getOrdersByNumbersUseCase
            .execute(GetOrdersByNumbersUseCase.Params(listOf(orderNumber)))
            .firstOrNull()
    }

    private fun Order.toEgcOrder(): EgcOrder = EgcOrder(number, deliveryInfo, paymentInfo, needPrepay, totalCost, orderCancelNotification)

    data class Params(
        val orderNumber: String,
        val isEgcOrder: Boolean,
    )
}
