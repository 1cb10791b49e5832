package app.api.model

import com.google.gson.annotations.SerializedName

/** An SBP payment intention: its id and the link that opens the bank app. */
data class ApiPaymentIntention(
    @SerializedName("paymentIntentionId") val paymentIntentionId: String? = null,
    @SerializedName("url") val url: String? = null
)
