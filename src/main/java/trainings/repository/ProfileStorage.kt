/*
 * Declares profile storage: synchronous presence, sync and clearing calls, plus suspending save,
 * read and SupportInfo settings lookup.
 */
package trainings.repository

import app.trainings.ui.SupportInfo
import ru.belmevo.trainings.data.model.Profile

interface ProfileStorage {
    fun hasProfile(): Boolean
    fun isProfileSynced(): Boolean
    fun clearProfile()
    fun clearCache()
    suspend fun saveProfile(profile: Profile): Profile
    suspend fun getProfile(): Profile
    suspend fun getProfileSettings(): SupportInfo
}
