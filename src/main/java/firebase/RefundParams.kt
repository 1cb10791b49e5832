package firebase

import app.analytics.screen.ScreenTrackingParams
import com.google.gson.annotations.SerializedName

/**
 * Firebase refund params: the whole order's currency and value, its number as the transaction, and its delivery cost as
 * the shipping.
 */
class RefundParams(
    @SerializedName("currency")
    private val currency: String,
    @SerializedName("value")
    private val value: Long,
    @SerializedName("transaction_id")
    private val transactionId: String,
    @SerializedName("shipping")
    private val shipping: Int
) : ScreenTrackingParams()
