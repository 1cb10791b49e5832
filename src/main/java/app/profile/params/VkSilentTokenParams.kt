package app.profile.params

import com.google.gson.annotations.SerializedName

/** A VK silent token and the device (uuid) the VK ID kit got it for, sent to the app's backend to be exchanged. */
data class VkSilentTokenParams(
    @SerializedName("silentToken")
    val silentToken: String,
    @SerializedName("uuid")
    val uuid: String
)

/** The VK access token (with its secret, if any) and the VK user id the backend exchanged a silent token for. */
data class ApiVkSilentTokenData(
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("secret") val secret: String?,
    @SerializedName("userId") val userId: Long
)
