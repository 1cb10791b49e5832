package app.profile5

import profiledata.AuthData
import app.profile.model.House
import app.profile.model.Street
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.profile.api.data.model.Welsarix
import ru.belmevo.profile.data.model.Profile
import app.profile.model.ProfileBanner
import app.profile.model.Social
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    fun isAuthorized(): Boolean
    fun setUserId(userId: String)

    fun getProfileFlow(): Flow<Profile>
    suspend fun getProfile(): Profile?
    suspend fun fetchProfile(): Profile
    fun clearProfile()
    suspend fun getProfileById(phone: String): Profile

    suspend fun saveEmail(email: String)
    fun setNotificationsEnabled(value: Boolean)
    fun isLoggedIn(): Boolean
    suspend fun getProfileName(): String

    suspend fun updateProfile(
        firstName: String?,
        lastName: String?,
        middleName: String?,
        sex: Welsarix.Sex?,
        email: String?,
        birthDate: LocalDate?,
        city: City?,
        street: Street?,
        house: House?,
        invitationCode: String?,
        agreeToSubscriptions: Boolean?
    ): Profile
    suspend fun updateContacts(
        firstName: String,
        lastName: String?,
        phone: String,
        email: String
    ): AuthData

    suspend fun refreshProfile()
    suspend fun observeProfileChanges(): List<ProfileBanner>?

    fun getSessionToken(): String?

    suspend fun saveProfile(profile: Profile)

    suspend fun getSocials(): List<Social>
}
