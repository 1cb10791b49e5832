/*
 * Calls PaymentService.refundPayment for one order and adds the success and fail URLs from the
 * injected PaymentReturnUrls.
 */
package app.payment

import ordering.repo.PaymentService
import ordering.webviewpayment.PaymentReturnUrls
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class WebViewPaymentUseCase(private val paymentRepository: PaymentService, private val webViewPaymentParamsHelper: PaymentReturnUrls) :
    UseCaseUnary<WebViewPaymentUseCase.WebViewPaymentParams2, String?> () {
    data class WebViewPaymentParams2(val orderNumber: String) {
        override fun toString() = "Params(orderNumber=$orderNumber)"
    }

    /**
     * The success URL comes before the fail URL here, the reverse of the session and create use
     * cases, and the nullable String result is returned unchanged.
     */
    override suspend fun execute(params: WebViewPaymentParams2) =
        paymentRepository.refundPayment(params.orderNumber, webViewPaymentParamsHelper.successUrl, webViewPaymentParamsHelper.failUrl)
}
