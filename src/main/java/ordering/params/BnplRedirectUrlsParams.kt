package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * The annotation strings differ from the property names: successUrl carries "urlSuccess" and
 * failUrl carries "urlFail".
 */
@Suppress("PropertyName")
class BnplRedirectUrlsParams(
    @b_2("orderNumber")
    private val orderNumber: String,
    @b_2("urlSuccess")
    private val successUrl: String,
    @b_2("urlFail")
    private val failUrl: String
)
