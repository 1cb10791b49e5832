package app.profile.params

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.geo.api.data.network.api.ApiLocation
import ru.belmevo.profile.data.remote.params.SocialNetworkType

/**
 * smsToken, referrerCode and location may be null. The rest are required.
 */
data class ApiSignUpBySocialNetworkParams(
    @field:b_2("networkToken") val networkToken: String,
    @field:b_2("networkType") val networkType: SocialNetworkType,
    @field:b_2("smsToken") val smsToken: String?,
    @field:b_2("name") val name: String,
    @field:b_2("agreeToSubscriptions") val agreeToSubscriptions: Boolean,
    @field:b_2("referrerCode") val referrerCode: String?,
    @field:b_2("location") val location: ApiLocation?
) {
    companion object {

        /**
         * Returns a copy with only location replaced, possibly by null. All other fields are kept.
         */
        fun withLocation(
            params: ApiSignUpBySocialNetworkParams,
            trySendLocation: Boolean,
            location: ApiLocation?
        ): ApiSignUpBySocialNetworkParams {
            return params.copy(location = if (trySendLocation) location else null)
        }
    }
}
