package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three values are required strings, and none is checked for emptiness here.
 */
@Suppress("PropertyName")
data class ApplyGiftCardPaymentParams(
    @b_2("orderNumber")
    private val orderNumber: String,
    @b_2("giftCardNumber")
    private val giftCardNumber: String,
    @b_2("giftCardPin")
    private val giftCardPin: String,
)
