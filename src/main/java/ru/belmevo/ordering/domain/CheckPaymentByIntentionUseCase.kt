/*
 * Asks the payment service about an order's payment intention and wraps its answer into an
 * OrderPaymentIntentionStatus.
 */
package ru.belmevo.ordering.domain

import app.ordering.cart2.OrderPaymentIntentionStatus
import ordering.repo.PaymentService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.PaymentIntentionStatus

/** The state of an order's SBP payment intention (v1/payment/checkIntention). */
class CheckPaymentByIntentionUseCase(
    private val paymentRepository: PaymentService
) : UseCaseUnary<CheckPaymentByIntentionUseCase.Params, OrderPaymentIntentionStatus>() {

    /**
     * Echoes both ids back from params. The service's answer must be a PaymentIntentionStatus, or
     * the cast throws ClassCastException. hideError is always left null.
     */
    override suspend fun execute(params: Params) = OrderPaymentIntentionStatus(
        orderNumber = params.orderNumber,
        paymentIntentionId = params.paymentIntentionId,
        status = paymentRepository.resolvePaymentType(params.orderNumber, params.paymentIntentionId) as PaymentIntentionStatus,
        hideError = null
    )

    data class Params(val orderNumber: String, val paymentIntentionId: String)
}
