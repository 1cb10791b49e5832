package app.rewards.api

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.profile.data.remote.model.ApiProfile

/**
 * profile is nullable; a response without it must be handled.
 */
data class ApiProfileData(
    @b_2("profile")
    val profile: ApiProfile?
)
