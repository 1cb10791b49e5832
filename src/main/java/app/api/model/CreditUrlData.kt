package app.api.model

import com.google.gson.annotations.SerializedName

/** The page where a credit for an order is applied for. */
data class CreditUrlData(
    @SerializedName("creditUrl") val creditUrl: String? = null
)
