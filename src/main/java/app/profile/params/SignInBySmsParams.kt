/*
 * Gson request body with a required token plus optional referrerCode and ApiLocation; under
 * default Gson settings, null optional fields are left out of the JSON.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

data class SignInBySmsParams(
    @SerializedName("token")
    val token: String,
    @SerializedName("referrerCode")
    val referrerCode: String?,
    @SerializedName("location")
    val location: ApiLocation?
)
