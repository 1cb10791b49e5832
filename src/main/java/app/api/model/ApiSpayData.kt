package app.api.model

import com.google.gson.annotations.SerializedName

/** The Samsung Pay merchant settings of an order. */
data class ApiSpayData(
    @SerializedName("merchantId") val merchantId: String?,
    @SerializedName("serviceId") val serviceId: String?,
    @SerializedName("merchantName") val merchantName: String?
)
