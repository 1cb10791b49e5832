package app.rewards.api

import api.model.Token
import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.geo.api.data.network.api.ApiLocation
import ru.belmevo.profile.data.remote.model.ApiProfile

/**
 * location defaults to null and may be omitted; token and profile are nullable.
 */
data class ApiAuthData(
    @b_2("token")
    val token: Token?,
    @b_2("profile")
    val profile: ApiProfile?,
    @b_2("location")
    val location: ApiLocation? = null
)
