package app.profile.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

/**
 * Body of v1/auth/signUpBySms.
 */
data class SignUpParams2(
    @SerializedName("token") val token: String,
    @SerializedName("fullname") val fullname: String,
    @SerializedName("email") val email: String?,
    @SerializedName("agreeToSubscriptions") val agreeToSubscriptions: Boolean,
    @SerializedName("addSportsman") val addSportsman: AddSportsmanParams?,
    @SerializedName("referrerCode") val referrerCode: String?,
    @SerializedName("location") val location: ApiLocation?
)
