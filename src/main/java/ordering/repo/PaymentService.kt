/*
 * Declares the payment steps for orders, most of them suspending. getCachedPayment, cancelPayment,
 * savePayment and getPaymentDate are plain calls that do not suspend. savePayment stores
 * SbpPaymentData under a payment token, but getCachedPayment reads it back by order id.
 * fetchPayment returns the same model by cart item id.
 */
package ordering.repo

import app.ordering.cart2.EpayData
import app.ordering.cart2.SamsungPayData
import app.ordering.cart2.SbpPaymentData
import java.time.LocalDateTime
import org.json.JSONObject
import ru.belmevo.ordering.data.remote.params.PaymentTool

interface PaymentService {
    suspend fun requestPayment(
        orderId: String,
        element: String,
        postContext: String,
        source: Boolean
    ): String
    suspend fun getPaymentMethods(currency: String): EpayData
    suspend fun confirmPayment(
        orderId: String,
        selectedStoresIds: String
    )
    fun getCachedPayment(orderId: String): SbpPaymentData?
    suspend fun getPaymentStatus(orderId: String): SamsungPayData
    fun cancelPayment(orderId: String)
    fun savePayment(paymentToken: String, cachedPayment: SbpPaymentData)
    suspend fun refundPayment(
        amount: String,
        totalPrice: String,
        orderTotal: String
    ): String
    fun getPaymentDate(id: String): LocalDateTime?
    suspend fun resolvePaymentType(tool: String, token: String): Enum<*>
    suspend fun getPaymentConfig(shippingAddress: String): JSONObject
    suspend fun getPaymentToken(
        card: String,
        paymentType: String,
        paymentTool: PaymentTool,
        id: String,
        token: String
    ): String
    suspend fun createPayment(
        paymentToken: String,
        orderId: String,
        card: String
    ): String
    suspend fun fetchPayment(cartItemId: String): SbpPaymentData
}
