package app.profile2

import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.Flow as c_2
import profile.ProfileData

interface ProfileRepository {
    /**
     * Returns a c_2 of ProfileData for the holder, not ProfileData itself.
     */
    fun observeProfile(holder: InstanceHolder): c_2<ProfileData>
}
