/*
 * Holds a token and a session string, and fetches profile data by an optional userGateUid and
 * clubProId.
 */
package app.profile5

import app.profile.model.CheckAndUpdateClubProIdData

interface ProfileAuthStore {
    fun getToken(): String?
    fun saveToken(token: String)
    fun getSession(): String?
    fun saveSession(session: String)

    suspend fun fetchProfile(
        userGateUid: String?,
        clubProId: String?
    ): CheckAndUpdateClubProIdData
}
