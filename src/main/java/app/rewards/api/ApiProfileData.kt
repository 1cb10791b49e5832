package app.rewards.api

import pe.b_2
import ru.belmevo.profile.data.remote.model.ApiProfile

/**
 * profile is nullable; a response without it must be handled.
 */
internal data class ApiProfileData(
    @b_2("profile")
    val profile: ApiProfile?
)
