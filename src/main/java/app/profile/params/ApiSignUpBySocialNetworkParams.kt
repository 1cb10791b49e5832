/*
 * Gson payload for signing up through a social network token. smsToken, referrerCode and location
 * may be null.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation
import ru.belmevo.profile.data.remote.params.SocialNetworkType

data class ApiSignUpBySocialNetworkParams(
    @field:SerializedName("networkToken") val networkToken: String,
    @field:SerializedName("networkType") val networkType: SocialNetworkType,
    @field:SerializedName("smsToken") val smsToken: String?,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("agreeToSubscriptions") val agreeToSubscriptions: Boolean,
    @field:SerializedName("referrerCode") val referrerCode: String?,
    @field:SerializedName("location") val location: ApiLocation?
) {
    companion object {

        fun withLocation(
            params: ApiSignUpBySocialNetworkParams,
            trySendLocation: Boolean,
            location: ApiLocation?
        ): ApiSignUpBySocialNetworkParams {
            // This returns a copy and leaves params unchanged. With trySendLocation false the
            // location is null even when one is given. With it true, the given location is used,
            // including a null one.
            return params.copy(location = if (trySendLocation) location else null)
        }
    }
}
