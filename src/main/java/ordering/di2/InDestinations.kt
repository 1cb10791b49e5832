package ordering.di2

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentParams

/** The submitted orders' ways into the bank's web payment page (payment_graph), one per kind of payment. */
class InDestinations {

    fun toCardPayment(orderNumber: String, url3ds: String) = toPayment(WebViewPaymentParams(orderNumber, url3ds, WebViewPaymentParams.Mode.CARD_PAYMENT))

    fun toCreditPayment(orderNumber: String, url: String) = toPayment(WebViewPaymentParams(orderNumber, url, WebViewPaymentParams.Mode.CREDIT))

    fun toInstallmentPayment(orderNumber: String, url: String) = toPayment(WebViewPaymentParams(orderNumber, url, WebViewPaymentParams.Mode.INSTALLMENT))

    /** The page's address is asked for by the payment screen itself. */
    fun toBnplPayment(orderNumber: String) = toPayment(WebViewPaymentParams(orderNumber, null, WebViewPaymentParams.Mode.BNPL_PAYMENT))

    private fun toPayment(params: WebViewPaymentParams) = NavigationCommand.To(object : NavDirections {
        override val actionId = R.id.action_seldeVoFragment_to_payment_graph
        override val arguments = Bundle().apply { putParcelable("params", params) }
    })
}
