package profile.data

import profile.data.model.ProfileModel

/**
 * Both operations suspend, so callers need a coroutine to use them.
 */
interface ProfileWriter {
    suspend fun save(profile: ProfileModel)
    suspend fun clear()
}
