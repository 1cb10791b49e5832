package app.api.model

import api.model2.Banner
import com.google.gson.annotations.SerializedName

/** The banner of the thank-you screen, if any. */
data class ApiThanksForOrderData(
    @SerializedName("thanksForOrderBanner") val thanksForOrderBanner: Banner?
)
