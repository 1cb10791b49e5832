package app.rewards.api

import com.google.gson.annotations.SerializedName
import ru.belmevo.profile.data.remote.model.ApiProfile

/**
 * profile is nullable; a response without it must be handled.
 */
data class ApiProfileData(
    @SerializedName("profile")
    val profile: ApiProfile?
)
