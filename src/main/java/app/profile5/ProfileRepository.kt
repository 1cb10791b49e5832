package app.profile5

import profiledata.AuthData
import app.profile.model.House
import app.profile.model.Street
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.profile.api.data.model.Welsarix
import ru.belmevo.profile.data.model.Profile
import java.io.Serializable
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    suspend fun loadCitiesFlow(): Serializable

    /**
     * Nullable, unlike isLoggedIn, so callers must treat null as a third state.
     */
    fun isAuthorized(): Boolean?
    fun setUserId(userId: String)

    /**
     * The Flow may emit null as well as a Profile.
     */
    fun getProfileFlow(): Flow<Profile?>
    suspend fun getProfile(): Profile?
    suspend fun fetchProfile(): Profile?
    fun clearProfile()
    suspend fun getProfileById(profileId: String): Profile?

    suspend fun saveEmail(email: String)
    fun setNotificationsEnabled(enabled: Boolean)
    fun isLoggedIn(): Boolean
    suspend fun getProfileName(): String

    /**
     * Every argument is nullable, and the result may be null as well.
     */
    suspend fun updateProfile(
        firstName: String?,
        lastName: String?,
        middleName: String?,
        gender: Welsarix.Sex?,
        email: String?,
        birthDate: LocalDate?,
        city: City?,
        street: Street?,
        house: House?,
        apartment: String?,
        isSubscribed: Boolean?
    ): Profile?
    suspend fun updateContacts(
        phone: String,
        email: String?,
        firstName: String,
        lastName: String
    ): AuthData

    suspend fun refreshProfile()
    suspend fun observeProfileChanges(): Serializable

    /**
     * Not suspending, so it can be read outside a coroutine.
     */
    fun getSessionToken(): String?

    suspend fun saveProfile(profile: Profile)
}
