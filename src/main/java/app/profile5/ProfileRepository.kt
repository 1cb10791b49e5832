/*
 * Contract for the user's profile. It covers authorization state, the profile as a Flow or a
 * single value, edits, phone change, deletion, the push token, banners, referrer code and socials.
 */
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

    /**
     * getProfileFlow streams Profile values, getProfile gives a nullable snapshot, and
     * fetchProfile always yields a non-null Profile.
     */
    fun getProfileFlow(): Flow<Profile>
    suspend fun getProfile(): Profile?
    suspend fun fetchProfile(): Profile
    fun markReadContactPermissionShown()
    /**
     * Takes a token rather than a phone number and returns the resulting Profile.
     */
    suspend fun changePhone(token: String): Profile

    suspend fun updatePushToken(token: String)
    fun setSignedIn(value: Boolean)
    fun isReadContactPermissionShown(): Boolean
    suspend fun getCallCenterPhone(): String

    /**
     * Every argument is nullable, and the updated Profile is returned.
     */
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
    /**
     * Unlike updateProfile, this needs non-null firstName, phone and email, and it returns
     * AuthData rather than a Profile.
     */
    suspend fun deleteProfile(
        firstName: String,
        lastName: String?,
        phone: String,
        email: String
    ): AuthData

    suspend fun sendEmailForConfirmation()
    /**
     * The list itself may be null, which callers must treat apart from an empty list.
     */
    suspend fun getProfileBanners(): List<ProfileBanner>?

    fun getReferrerCode(): String?

    suspend fun saveProfile(profile: Profile)

    suspend fun getSocials(): List<Social>
}
