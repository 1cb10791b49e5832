/*
 * Contract for the user profile: suspending fetch, a non-suspending read that may return null,
 * saving, clearing, login state, token and onboarding flag.
 */
package app.bday.source

import bday2.Profile as Profile2
import bday2.ProfileProgress

interface BDayProfileSource {

    suspend fun fetchUser(): Profile2

    fun getUser(): Profile2?

    suspend fun saveUser(profile: Profile2)

    suspend fun clearUser()

    suspend fun loadSettings(): ProfileProgress

    suspend fun isLoggedIn(): Boolean

    suspend fun logout()

    suspend fun saveToken(token: String)

    fun isOnboardingShown(): Boolean
}
