/*
 * Holds the token and profile from a JSON reply, both nullable, with no location field.
 */
package app.rewards.api

import api.model.Token
import com.google.gson.annotations.SerializedName
import ru.belmevo.profile.data.remote.model.ApiProfile

data class ApiAuthSimpleData(
    @SerializedName("token")
    val token: Token?,
    @SerializedName("profile")
    val profile: ApiProfile?
)
