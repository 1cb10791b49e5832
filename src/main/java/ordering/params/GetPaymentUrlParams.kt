/*
 * Carries the order number, fail and success URLs and the isTaldaVel flag, each under its Gson
 * key.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

internal data class GetPaymentUrlParams(
    @SerializedName("orderNumber")
    val orderNumber: String,
    @SerializedName("urlFail")
    val urlFail: String,
    @SerializedName("urlSuccess")
    val urlSuccess: String,
    @SerializedName("isTaldaVel")
    val isTaldaVel: Boolean
)
