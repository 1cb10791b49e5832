/*
 * Carries the order number, gift card number and isEgc flag for Gson to serialize.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

internal data class GiftCardSendPinParams(
    @SerializedName("orderNumber")
    val orderNumber: String,
    @SerializedName("giftCardNumber")
    val giftCardNumber: String,
    @SerializedName("isEgc")
    val isEgc: Boolean
)
