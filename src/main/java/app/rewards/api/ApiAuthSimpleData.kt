package app.rewards.api

import api.model.Token
import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.profile.data.remote.model.ApiProfile

/**
 * Same shape as ApiAuthData, but without location.
 */
data class ApiAuthSimpleData(
    @b_2("token")
    val token: Token?,
    @b_2("profile")
    val profile: ApiProfile?
)
