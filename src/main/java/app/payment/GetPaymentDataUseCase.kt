/*
 * Reads the cached SbpPaymentData for an order number from PaymentService.getCachedPayment.
 */
package app.payment

import app.ordering.cart2.SbpPaymentData
import ordering.repo.PaymentService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * Wraps the payment data returned by the repository in a [PaymentDataResult].
 */
class GetPaymentDataUseCase(private val paymentRepository: PaymentService) :
    UseCaseUnary<GetPaymentDataUseCase.GetPaymentDataParams, GetPaymentDataUseCase.PaymentDataResult> () {

    data class GetPaymentDataParams(val orderNumber: String) {
        override fun toString() = "Params(orderNumber=$orderNumber)"
    }
    /**
     * The data field is nullable, so a missing cache entry still gives a non-null result object
     * whose data is null.
     */
    data class PaymentDataResult(val data: SbpPaymentData?) {
        override fun toString() = "Result(data=$data)"
    }

    override suspend fun execute(params: GetPaymentDataParams) =
        PaymentDataResult(paymentRepository.getCachedPayment(params.orderNumber))
}
