/*
 * Creates a payment for an order by passing the order number and both return URLs straight to
 * PaymentService.createPayment, and returns its String result unchanged.
 */
package app.payment

import app.ordering.cart2.SbpPaymentData
import ordering.repo.PaymentService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class CreatePaymentUseCase(private val paymentRepository: PaymentService) :
    UseCaseUnary<CreatePaymentUseCase.CreatePaymentParams, String> () {
    data class CreatePaymentParams(
        val orderNumber: String,
        val urlFail: String,
        val urlSuccess: String
    ) {
        override fun toString() = "Params(orderNumber=$orderNumber, urlFail=$urlFail, urlSuccess=$urlSuccess)"
    }
    /**
     * The arguments keep the order of the params: fail URL before success URL.
     */
    override suspend fun execute(params: CreatePaymentParams): String {
        return paymentRepository.createPayment(params.orderNumber, params.urlFail, params.urlSuccess)
    }
}
