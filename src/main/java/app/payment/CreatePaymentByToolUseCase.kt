/*
 * Asks the payment service for a payment token for one order, paying with the given tool and pay
 * token. The return URLs are not part of the params. They are read from the injected
 * PaymentReturnUrls on each call, so every caller sends the same success and fail URLs, in
 * success-then-fail order.
 */
package app.payment

import ordering.repo.PaymentService
import ordering.webviewpayment.PaymentReturnUrls
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.remote.params.PaymentTool

class CreatePaymentByToolUseCase(private val paymentRepository: PaymentService, private val webViewPaymentParamsHelper: PaymentReturnUrls) :
    UseCaseUnary<CreatePaymentByToolUseCase.CreatePaymentByToolParams, String> () {
    data class CreatePaymentByToolParams(
        val orderNumber: String,
        val payToken: String,
        val paymentTool: PaymentTool
    ) {
        /**
         * Prints every field under the short label Params instead of the data class name.
         */
        override fun toString() = "Params(orderNumber=$orderNumber, payToken=$payToken, paymentTool=$paymentTool)"
    }

    override suspend fun execute(params: CreatePaymentByToolParams) =
        paymentRepository.getPaymentToken(
            params.orderNumber,
            params.payToken,
            params.paymentTool,
            webViewPaymentParamsHelper.successUrl,
            webViewPaymentParamsHelper.failUrl
        )

}
