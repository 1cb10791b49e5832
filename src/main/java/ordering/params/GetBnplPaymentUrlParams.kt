package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both redirect URLs are required strings, and nothing here validates their format.
 */
@Suppress("PropertyName")
data class GetBnplPaymentUrlParams(
    @b_2("orderNumber")
    private val orderNumber: String,
    @b_2("urlFail")
    private val urlFail: String,
    @b_2("urlSuccess")
    private val urlSuccess: String
)
