/*
 * Declares suspend and Flow access to the profile table: read, observe, delete all and insert.
 */
package profile.data

import kotlinx.coroutines.flow.Flow
import ru.belmevo.profile.data.db.entity.ProfileEntity

interface ProfileDao {

    suspend fun getProfile(): ProfileEntity?

    fun getProfileFlow(): Flow<ProfileEntity?>

    suspend fun deleteAll()

    suspend fun insertProfile(profile: ProfileEntity)
}
