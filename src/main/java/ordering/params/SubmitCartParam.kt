/*
 * Gson-mapped parameter object for submitting the cart, with a required Int cartVersion and an
 * optional agreeToReceiveNews flag.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class SubmitCartParam(
    @SerializedName("cartVersion")
    private val cartVersion: Int,
    @SerializedName("agreeToReceiveNews")
    private val agreeToReceiveNews: Boolean?
)
