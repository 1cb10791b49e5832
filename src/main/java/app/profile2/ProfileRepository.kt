package app.profile2

import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.Flow
import profile.ProfileData

interface ProfileRepository {
    /**
     * Returns a Flow of ProfileData for the holder, not ProfileData itself.
     */
    fun observeProfile(holder: InstanceHolder): Flow<ProfileData>
}
