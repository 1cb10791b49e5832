package profile.data

import at.n_2
import profile.data.model.EncryptedProfile

interface ProfileDao {

    /**
     * Returns null when the profile table holds no row.
     */
    suspend fun getProfile(): EncryptedProfile?

    fun observeProfile(): n_2<EncryptedProfile?>

    suspend fun deleteAll()

    suspend fun insert(profile: EncryptedProfile)
}
