package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both redirect URLs are required strings, with no format check here.
 */
internal data class GetPaymentUrlParams(
    @b_2("orderNumber")
    val orderNumber: String,
    @b_2("urlFail")
    val urlFail: String,
    @b_2("urlSuccess")
    val urlSuccess: String,
    @b_2("isTaldaVel")
    val isTaldaVel: Boolean
)
