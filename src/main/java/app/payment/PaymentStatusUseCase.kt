/*
 * Looks up the EpayData for an order number through PaymentService.getPaymentMethods and returns
 * it unchanged.
 */
package app.payment

import app.ordering.cart2.EpayData
import ordering.repo.PaymentService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class PaymentStatusUseCase(private val paymentRepository: PaymentService) :
    UseCaseUnary<PaymentStatusUseCase.PaymentStatusParams, EpayData>() {
    /**
     * Holds only the order number, and toString prints it under the label Params.
     */
    data class PaymentStatusParams(val orderNumber: String) {
        override fun toString() = "Params(orderNumber=$orderNumber)"
    }

    /**
     * The order's ePay invoice and the merchant's credentials (v1/payment/epay).
     */
    override suspend fun execute(params: PaymentStatusParams) =
        paymentRepository.getPaymentMethods(params.orderNumber)
}
