/*
 * Wraps a single Profile in a data class value.
 */
package profiledata

import ru.belmevo.profile.data.model.Profile

data class ProfileData(
    val profile: Profile
)
