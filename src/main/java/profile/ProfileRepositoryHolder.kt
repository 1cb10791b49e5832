package profile

import app.profile5.ProfileRepository

/**
 * Holder exposing the profile repository as a property.
 */
class ProfileRepositoryHolder(
    val profileRepository: ProfileRepository
)
