/*
 * Reads and saves the trainings profile through the API, converting with TrainingsProfileMapper,
 * and keeps two boolean flags in regular preferences. saveProfile sends the gender mapped back to
 * its API value, the measurements and the ids of all user-selected tags, then returns the profile
 * the server answers with. Flag readers default to false, and the writers only ever set true,
 * applied asynchronously.
 */
package ru.belmevo.trainings.data.repository

import extensions.nullToEmpty
import ru.belmevo.trainings.data.model.Profile
import trainings.api.TrainingsListingApi
import app.trainings.ui.SupportInfo
import trainings.mapper.TrainingsProfileMapper
import trainings.repository.ProfileStorage
import app.trainings.params.ApiProfileEditRequestBody
import data.preferences.PreferenceStorageHolder

class ProfileRepositoryImpl(
    private val apiService: TrainingsListingApi,
    private val profileMapper: TrainingsProfileMapper,
    private val preferencesStorage: PreferenceStorageHolder
) : ProfileStorage {

    override suspend fun getProfile(): Profile {
        val apiProfile = apiService.fetchProfile().data.profile
        return profileMapper.toProfile(apiProfile)
    }

    /**
     * Reads the splash-shown flag, which clearCache sets.
     */
    override fun isProfileSynced(): Boolean {
        return preferencesStorage.regularPreferenceStorage.getBoolean(
            KEY_TRAININGS_IS_SPLASH_SHOWN, false
        )
    }

    override suspend fun saveProfile(profile: Profile): Profile {
        // A gender with no entry in the map is sent as null.
        val gender = profileMapper.genderMap.value[profile.gender]
        // Selected ids from all groups are flattened in group order, e.g. selections [1] and [4,
        // 5] send [1, 4, 5]; groups with null tags add nothing.
        val trainingsTags = profile.trainingsTagsGroups.map { group ->
            group.tags.orEmpty().filter { it.isSelectedByUser }.map { it.id }
        }.flatten()
        val request = ApiProfileEditRequestBody(
            gender = gender,
            birthday = profile.birthday,
            height = profile.height,
            weight = profile.weight,
            trainingsTags = trainingsTags
        )
        val apiProfile = apiService.updateProfile(request).data.profile
        return profileMapper.toProfile(apiProfile)
    }

    /**
     * Sets the data-filling flag that hasProfile reports.
     */
    override fun clearProfile() {
        preferencesStorage.regularPreferenceStorage
            .edit().putBoolean(KEY_TRAININGS_IS_DATA_FILLING_SKIPPED_OR_DONE, true).apply()
    }

    override fun hasProfile(): Boolean {
        return preferencesStorage.regularPreferenceStorage
            .getBoolean(KEY_TRAININGS_IS_DATA_FILLING_SKIPPED_OR_DONE, false)
    }

    override fun clearCache() {
        preferencesStorage.regularPreferenceStorage
            .edit().putBoolean(KEY_TRAININGS_IS_SPLASH_SHOWN, true).apply()
    }

    override suspend fun getProfileSettings(): SupportInfo {
        val supportInfo = apiService.fetchSupport().data.supportInfo
        return SupportInfo(supportInfo?.email.nullToEmpty())
    }

    /**
     * Changing a key string loses the value stored under the old one.
     */
    private companion object {
        const val KEY_TRAININGS_IS_SPLASH_SHOWN = "trainings_is_splash_shown"
        const val KEY_TRAININGS_IS_DATA_FILLING_SKIPPED_OR_DONE = "trainings_is_data_filling_skipped_or_done"
    }
}
