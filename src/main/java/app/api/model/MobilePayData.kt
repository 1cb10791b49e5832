package app.api.model

import com.google.gson.annotations.SerializedName

/** The answer to a mobile (Google/Samsung Pay) payment: the bank's 3-D Secure page, when the card asks for one. */
class MobilePayData(
    @SerializedName("url3DS") val url3DS: String? = null
)
