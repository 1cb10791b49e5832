package app.api.model

import com.google.gson.annotations.SerializedName

/** The bank's page where an order is paid by card. */
data class ApiPaymentUrlData(
    @SerializedName("paymentUrl") val paymentUrl: String? = null
)
