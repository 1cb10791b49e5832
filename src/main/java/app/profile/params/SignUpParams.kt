/*
 * Gson request body in which token, name and the agreeToSubscriptions flag are required, while
 * unconfirmedEmail, the nested AddSportsmanParams object, referrerCode and location may be null.
 * The flag is a non-null Boolean, so it is always written to the JSON.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

data class SignUpParams(
    @SerializedName("token")
    val token: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("unconfirmedEmail")
    val unconfirmedEmail: String?,
    @SerializedName("agreeToSubscriptions")
    val agreeToSubscriptions: Boolean,
    @SerializedName("addSportsman")
    val addSportsman: AddSportsmanParams?,
    @SerializedName("referrerCode")
    val referrerCode: String?,
    @SerializedName("location")
    val location: ApiLocation?
)
