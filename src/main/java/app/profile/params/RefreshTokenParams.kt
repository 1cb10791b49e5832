/*
 * Gson request body sending a refresh token together with a device id; neither may be null.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName

class RefreshTokenParams(
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("deviceId")
    val deviceId: String
)
