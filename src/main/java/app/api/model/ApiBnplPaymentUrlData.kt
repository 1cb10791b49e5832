package app.api.model

import com.google.gson.annotations.SerializedName

/** The page where a buy-now-pay-later payment is made. */
data class ApiBnplPaymentUrlData(
    @SerializedName("bnplUrl") val bnplUrl: String? = null
)
