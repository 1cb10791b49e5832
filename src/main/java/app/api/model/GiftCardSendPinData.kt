package app.api.model

import com.google.gson.annotations.SerializedName

/** After a gift card PIN was sent: the seconds until it can be sent again. */
data class GiftCardSendPinData(
    @SerializedName("resendIn") val resendIn: Int? = null
)
