/*
 * Requests a payment session for an order through PaymentService.requestPayment, using return URLs
 * the caller supplies.
 */
package app.payment

import ordering.repo.PaymentService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class CreatePaymentSessionUseCase(private val paymentRepository: PaymentService) :
    UseCaseUnary<CreatePaymentSessionUseCase.CreatePaymentSessionParams, String> () {
    data class CreatePaymentSessionParams(
        val orderNumber: String,
        val urlFail: String,
        val urlSuccess: String
    ) {
        override fun toString() = "Params(orderNumber=$orderNumber, urlFail=$urlFail, urlSuccess=$urlSuccess)"
    }

    /**
     * The URLs go in fail-then-success order, and the trailing false is a fixed flag sent on every
     * call.
     */
    override suspend fun execute(params: CreatePaymentSessionParams) =
        paymentRepository.requestPayment(params.orderNumber, params.urlFail, params.urlSuccess, false)
}
