/*
 * Bundles a Token and a Profile into one data class value.
 */
package profiledata

import app.profile.model.Token
import ru.belmevo.profile.data.model.Profile

data class AuthData(
    val token: Token,
    val profile: Profile
)
