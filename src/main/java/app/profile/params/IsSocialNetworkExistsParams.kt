/*
 * Gson request body with a required token and a SocialNetworkType, serialized under the keys token
 * and network.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.profile.data.remote.params.SocialNetworkType

data class IsSocialNetworkExistsParams(
    @SerializedName("token")
    val token: String,
    @SerializedName("network")
    val network: SocialNetworkType
)
