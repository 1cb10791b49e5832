/*
 * Gson-mapped parameter object with an order number and two URLs. The constructor takes urlFail
 * before urlSuccess, and both are String, so swapped positional arguments still compile.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class GetBnplPaymentUrlParams(
    @SerializedName("orderNumber")
    private val orderNumber: String,
    @SerializedName("urlFail")
    private val urlFail: String,
    @SerializedName("urlSuccess")
    private val urlSuccess: String
)
