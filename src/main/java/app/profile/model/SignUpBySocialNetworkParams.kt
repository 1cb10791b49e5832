/*
 * Carries the fields for signing up through a social network; each SerializedName matches its
 * Kotlin property name, so Gson reads and writes every field under that same key.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.profile.data.remote.params.SocialNetworkType

data class SignUpBySocialNetworkParams(
    @SerializedName("networkToken")
    val networkToken: String,
    @SerializedName("networkType")
    val networkType: SocialNetworkType,
    @SerializedName("smsToken")
    val smsToken: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("agreeToSubscriptions")
    val agreeToSubscriptions: Boolean,
    @SerializedName("referrerCode")
    val referrerCode: String?,
    @SerializedName("location")
    val location: Location?
)
