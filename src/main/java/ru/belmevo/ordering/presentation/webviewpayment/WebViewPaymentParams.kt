/*
 * Parcelable payment screen arguments: the order number, an optional ready page address, and a
 * mode choosing how to fetch it.
 */
package ru.belmevo.ordering.presentation.webviewpayment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewPaymentParams(
    val orderNumber: String,
    val paymentUrl: String?,
    val mode: Mode,
) : Parcelable {

    enum class Mode {
        CARD_PAYMENT,
        BNPL_PAYMENT,
        CREDIT,
        INSTALLMENT
    }
}
