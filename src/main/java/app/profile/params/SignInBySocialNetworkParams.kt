/*
 * Gson request body combining a required token and SocialNetworkType with an optional referrerCode
 * and ApiLocation. Only these last two fields may be null.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation
import ru.belmevo.profile.data.remote.params.SocialNetworkType

data class SignInBySocialNetworkParams(
    @SerializedName("token")
    val token: String,
    @SerializedName("network")
    val network: SocialNetworkType,
    @SerializedName("referrerCode")
    val referrerCode: String?,
    @SerializedName("location")
    val location: ApiLocation?
)
