package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Nothing here rejects a blank order number or gift card number.
 */
internal data class GiftCardSendPinParams(
    @b_2("orderNumber")
    val orderNumber: String,
    @b_2("giftCardNumber")
    val giftCardNumber: String,
    @b_2("isEgc")
    val isEgc: Boolean
)
