package app.payment

import ordering.repo.PaymentService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class PaymentStatusUseCase(private val paymentRepository: PaymentService) :
    UseCaseUnary<PaymentStatusUseCase.PaymentStatusParams, PaymentMethods?>() {
    data class PaymentStatusParams(val orderNumber: String?) {
        override fun toString() = "Params(orderNumber=$orderNumber)"
    }

    /**
     * A null orderNumber is forwarded to the repository as is. The result may also be null.
     */
    override suspend fun execute(params: PaymentStatusParams) =
        paymentRepository.getPaymentMethods(params.orderNumber)
}
