package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * This is not a data class, so equal field values don't make two instances equal.
 */
@Suppress("PropertyName")
class PaymentIntentionParams(
    @b_2("orderNumber")
    private val orderNumber: String,
    @b_2("paymentIntentionId")
    private val paymentIntentionId: String
)
