/*
 * Gson-mapped parameter object that ties a gift card number and PIN to an order number. All three
 * strings are required and private, so only serialization reads them.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class ApplyGiftCardPaymentParams(
    @SerializedName("orderNumber")
    private val orderNumber: String,
    @SerializedName("giftCardNumber")
    private val giftCardNumber: String,
    @SerializedName("giftCardPin")
    private val giftCardPin: String,
)
