package app.ordering.mapper2

import android.util.Base64
import app.ordering.cart2.SbpPaymentData

/**
 * Both directions use UTF-8 and NO_WRAP, so decodeBase64 reverses encodeBase64.
 */
object Base64Codec {
    fun encodeBase64(text: String): String {
        val data: ByteArray = text.toByteArray(charset("UTF-8"))
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    fun decodeBase64(base64: String): String {
        val data: ByteArray = Base64.decode(base64, Base64.NO_WRAP)
        return String(data, charset("UTF-8"))
    }

    /** The SBP payment kept in the preferences with its link and intention id encoded (the order number as given). */
    fun encodePaymentData(data: SbpPaymentData): SbpPaymentData =
        data.copy(paymentIntentionId = encodeBase64(data.paymentIntentionId), url = encodeBase64(data.url))

    fun decodePaymentData(data: SbpPaymentData): SbpPaymentData =
        data.copy(paymentIntentionId = decodeBase64(data.paymentIntentionId), url = decodeBase64(data.url))
}
