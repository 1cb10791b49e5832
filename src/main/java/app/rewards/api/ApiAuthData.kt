/*
 * Gson maps a JSON object's token, profile and location fields here; all three are nullable, so a
 * missing key leaves null.
 */
package app.rewards.api

import api.model.Token
import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation
import ru.belmevo.profile.data.remote.model.ApiProfile

data class ApiAuthData(
    @SerializedName("token")
    val token: Token?,
    @SerializedName("profile")
    val profile: ApiProfile?,
    @SerializedName("location")
    val location: ApiLocation? = null
)
