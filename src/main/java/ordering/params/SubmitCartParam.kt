package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * cartVersion is required, while a null agreeToReceiveNews stays distinct from false.
 */
@Suppress("PropertyName")
data class SubmitCartParam(
    @b_2("cartVersion")
    private val cartVersion: Int,
    @b_2("agreeToReceiveNews")
    private val agreeToReceiveNews: Boolean?
)
