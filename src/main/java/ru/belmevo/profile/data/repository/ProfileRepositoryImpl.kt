/*
 * Implements the profile repository over three sources: a remote profile API, a local database
 * holding one profile entity, and preference stores for flags and ids. API calls return response
 * data that the injected mappers turn into Profile, AuthData or list models. saveProfile stores a
 * mapped entity, and getProfile and getProfileFlow read it back through fromProfileEntityToModel,
 * which turns a padding failure during mapping into null. Preference keys are plain string
 * literals shared by writer and reader methods, so each pair must keep the same key and the same
 * store.
 */
package ru.belmevo.profile.data.repository

import profile.HouseAddressFormatter
import crash.CrashReporter
import extensions.orEmptyString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import logging.Logger
import norvabex.NorvabexTagsHelper
import app.api2.ProfileApi
import profiledata.AuthData
import ru.belmevo.profile.data.db.entity.ProfileEntity
import app.profile5.ProfileRepository
import brisabex.AuthDataMapper
import profilemappers.InformationMapper
import brisabex.ProfileDataMapper
import brisabex.SexMapping
import app.profile.model.House
import app.profile.model.ProfileBanner
import app.profile.model.Social
import app.profile.model.Street
import app.profile.params.AddSportsmanParams
import app.profile.params.UpdateProfileParams as ChangeAnketaParams
import app.profile.params.VerificationTokenParams as ChangePhoneParams
import app.profile.params.DeleteProfileParams
import app.profile.params.UpdatePushTokenParams
import app.storage4.PreferencesStorages
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.profile.api.data.model.Welsarix
import ru.belmevo.profile.data.db.DatabaseStorage
import ru.belmevo.profile.data.mapper.ProfileMapper
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.data.remote.model.ApiWelsarix
import java.time.LocalDate
import javax.crypto.BadPaddingException

/**
 * All dependencies come in through the constructor. The repository itself keeps no state beyond
 * them.
 */
class ProfileRepositoryImpl(
    private val profileApiService: ProfileApi,
    private val databaseStorage: DatabaseStorage,
    private val profileMapper: ProfileMapper,
    private val profileResponseMapper: ProfileDataMapper,
    private val preferencesStorage: PreferencesStorages,
    private val welsarixMapper: SexMapping,
    private val norvabexTagsHelper: NorvabexTagsHelper,
    private val houseFormatter: HouseAddressFormatter,
    private val informationMapper: InformationMapper,
    private val authResponseMapper: AuthDataMapper,
) : ProfileRepository {
    /**
     * The first filterNotNull drops empty DAO emissions. The second drops entities whose mapping
     * returned null. Any other mapping or DAO exception reaches catch, which only logs, so the
     * flow then completes and emits no further profiles.
     */
    override fun getProfileFlow(): Flow<Profile> {
        // Entities that cannot be decrypted are skipped
        return databaseStorage.database.profileDao().getProfileFlow()
            .filterNotNull()
            .map { it.fromProfileEntityToModel() }
            .filterNotNull()
            .catch { Logger.e(it) }
    }

    /**
     * Never throws: a DAO failure or a mapping failure both yield null.
     */
    override suspend fun getProfile(): Profile? {
        val profileEntity = try {
            databaseStorage.database.profileDao().getProfile()
        } catch (e: Exception) {
            Logger.e(e)
            null
        }

        return profileEntity?.let {
            try {
                it.fromProfileEntityToModel()
            } catch (e: Exception) {
                // This only sees mapping exceptions other than BadPaddingException, because that
                // one is already turned into null inside fromProfileEntityToModel without a crash
                // report.
                CrashReporter.getInstance().recordException(Exception("Error decrypt profile: ${e.message}"))
                Logger.e(e)
                null
            }
        }
    }

    /**
     * Errors from the API or the mapper propagate to the caller. Nothing is cached, so callers
     * must call saveProfile to persist the result.
     */
    override suspend fun fetchProfile(): Profile {
        return profileResponseMapper.mapProfileData(
            profileApiService.getProfile()
                .data
        )
            .profile
    }

    override suspend fun changePhone(token: String): Profile {
        return profileResponseMapper.mapProfileData(
            profileApiService.changePhone(
                ChangePhoneParams(token)
            )
                .data
        )
            .profile
    }

    /**
     * The mapper builds the entity. Reads go back through fromEntityToModel, so both mappings must
     * stay compatible.
     */
    override suspend fun saveProfile(profile: Profile) {
        databaseStorage.database.profileDao().insertProfile(
            profileMapper.fromModelToEntity(profile)
        )
    }

    /**
     * Same key and userIndependentStorage as isReadContactPermissionShown. Changing one without
     * the other breaks the pair.
     */
    override fun markReadContactPermissionShown() {
        preferencesStorage.userIndependentStorage.edit()
            .putBoolean("profile_is_read_contact_permission_shown", true)
            .apply()
    }

    /**
     * Reads the flag written by setSignedIn from regularStorage, defaulting to false when it was
     * never set.
     */
    override fun isAuthorized(): Boolean {
        return preferencesStorage.regularStorage.getBoolean("profile_is_signed_in", false)
    }

    override fun setSignedIn(value: Boolean) {
        preferencesStorage.regularStorage.edit()
            .putBoolean("profile_is_signed_in", value)
            .apply()
    }

    override suspend fun updatePushToken(token: String) {
        profileApiService.updatePushToken(UpdatePushTokenParams(token))
    }

    override suspend fun getCallCenterPhone(): String {
        // A missing phone in the response becomes an empty string instead of null.
        return profileApiService.getCallCenterPhone().data.phone.orEmpty()
    }

    override suspend fun sendEmailForConfirmation() {
        profileApiService.sendEmailForConfirmation()
    }

    /**
     * Unlike the other writers here, this uses commit rather than apply.
     */
    override fun setUserId(userId: String) {
        preferencesStorage.userIndependentStorage.edit()
            .putString("profile_user_id", userId)
            .commit()
    }

    override suspend fun updateProfile(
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
    ): Profile {
        // Blank first name, last name, ids, names and formatted house become null. middleName is
        // passed as given, so an empty middleName still counts as a change below. For sex, the
        // first map entry whose value equals sex gives its key, and no match gives null.
        val apiWelsarix = ApiWelsarix(
            firstName = firstName?.ifEmpty { null },
            lastName = lastName?.ifEmpty { null },
            middleName = middleName,
            sex = welsarixMapper.sexMap.entries.firstOrNull { it.value == sex }?.key,
            birthDate = birthDate,
            territoryId = city?.id?.ifEmpty { null },
            territoryName = city?.name?.ifEmpty { null },
            streetId = street?.id?.ifEmpty { null },
            streetName = street?.name?.ifEmpty { null },
            houseId = house?.id?.ifEmpty { null },
            house = house?.let { houseFormatter.formatHouse(it) }?.ifEmpty { null },
        )
        // The welsarix block is sent only when at least one field is non-null. Blank names and ids
        // were turned into null above, so an all-blank form sends no welsarix, while email,
        // invitation code and the subscription flag still go out.
        val hasChanges = apiWelsarix.firstName != null ||
            apiWelsarix.lastName != null ||
            apiWelsarix.middleName != null ||
            apiWelsarix.sex != null ||
            apiWelsarix.birthDate != null ||
            apiWelsarix.territoryId != null ||
            apiWelsarix.territoryName != null ||
            apiWelsarix.streetId != null ||
            apiWelsarix.streetName != null ||
            apiWelsarix.houseId != null ||
            apiWelsarix.house != null

        // Example: if every argument but email is null, hasChanges is false, so welsarix is null
        // and only email and the remaining fields are sent.
        val welsarix = when {
            hasChanges -> {
                apiWelsarix
            }

            else -> {
                null
            }
        }
        // A blank email becomes null. invitationCode is only checked for null, so an empty code
        // still produces AddSportsmanParams.
        return profileResponseMapper.mapProfileData(
            profileApiService.updateProfile(
                ChangeAnketaParams(
                    welsarix = welsarix,
                    email = email?.ifEmpty { null },
                    addSportsman = invitationCode?.let {
                        AddSportsmanParams(it)
                    },
                    agreeToSubscriptions = agreeToSubscriptions,
                ),
            ).data
        ).profile
    }

    override fun isReadContactPermissionShown(): Boolean {
        return preferencesStorage.userIndependentStorage.getBoolean(
            "profile_is_read_contact_permission_shown",
            false
        )
    }

    override fun getReferrerCode(): String? {
        return preferencesStorage.userIndependentStorage.getString("referrer_code", null)
    }

    /**
     * The response of the delete call is mapped as session auth data and handed back to the
     * caller.
     */
    override suspend fun deleteProfile(
        firstName: String,
        lastName: String?,
        phone: String,
        email: String,
    ): AuthData {
        return authResponseMapper.mapSessionAuthData(
            profileApiService.deleteAccount(
                DeleteProfileParams(
                    firstName,
                    lastName,
                    phone,
                    email,
                )
            ).data,
        )
    }

    override suspend fun getSocials(): List<Social> {
        // A null list gives an empty result, and null url or icon become empty strings, so every
        // Social has non-null fields.
        return profileApiService.getSocials().data.list.orEmpty().map {
            with(informationMapper) {
                Social(it.url.orEmptyString(), it.icon.orEmptyString())
            }
        }
    }

    override suspend fun getProfileBanners(): List<ProfileBanner>? {
        // Tags are joined with commas, e.g. tags a and b give "a,b". A null list in the response
        // makes this method return null, unlike getSocials. The url is passed through without
        // defaulting.
        val banner =
            profileApiService.getBanners(norvabexTagsHelper.getTags().joinToString(",")).data.list?.map {
                with(profileResponseMapper) {
                    ProfileBanner(it.image.orEmptyString(), it.url, it.id.orEmptyString(), it.slot.orEmptyString())
                }
            }
        return banner
    }

    /**
     * Only BadPaddingException is turned into null here. Other exceptions propagate to getProfile
     * or getProfileFlow, which handle them differently.
     */
    suspend fun ProfileEntity.fromProfileEntityToModel(): Profile? {
        return try {
            profileMapper.fromEntityToModel(this)
        } catch (e: BadPaddingException) {
            Logger.e(e)
            null
        }
    }
}
