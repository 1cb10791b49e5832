/*
 * Gson-mapped parameter object linking an order number to a payment intention id. As a plain
 * class, its instances compare by identity.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
class PaymentIntentionParams(
    @SerializedName("orderNumber")
    private val orderNumber: String,
    @SerializedName("paymentIntentionId")
    private val paymentIntentionId: String
)
