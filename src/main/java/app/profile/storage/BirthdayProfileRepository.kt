package app.profile.storage

import logging.Logger
import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage
import bday.mapper.JsonCurrencyMappers
import bday2.Profile

class BirthdayProfileRepository(
    val regularPreferenceStorage: SecurePreferencesStorage,
    private val userIndependentPreferenceStorage: UserIndependentPreferencesStorage,
    private val profileMapper: JsonCurrencyMappers
) {
    companion object {
        /**
         * Key under which the profile JSON is kept in the secure preferences storage.
         */
        const val BIRTHDAY_PROFILE_KEY = "bday_profile"

        /** Key of the flag the repository's logout sets and isLoggedIn reads (kept across users). */
        const val BIRTHDAY_IS_ONBOARDING_SHOWN_KEY = "bday_is_onboarding_shown"
    }

    /** The campaign's preferences (the profile JSON, the notifications check time, the dashboard tutorial flag). */
    val preferences: android.content.SharedPreferences get() = regularPreferenceStorage.preferences

    var isOnboardingShown: Boolean
        get() = userIndependentPreferenceStorage.getBoolean(BIRTHDAY_IS_ONBOARDING_SHOWN_KEY, false)
        set(value) {
            userIndependentPreferenceStorage.edit().putBoolean(BIRTHDAY_IS_ONBOARDING_SHOWN_KEY, value).apply()
        }

    /** Stores the profile as JSON under [BIRTHDAY_PROFILE_KEY], replacing the one stored before. */
    fun updateProfile(profile: Profile) {
        regularPreferenceStorage.edit()
            .putString(BIRTHDAY_PROFILE_KEY, profileMapper.jsonConverterWrapper.toJsonString(profile)).apply()
    }

    /**
     * Returns null when no profile is stored or the stored JSON cannot be parsed; parse failures
     * are logged, never thrown.
     */
    fun getProfile(): Profile? {
        var result: Profile? = null
        val profileJson: String? = regularPreferenceStorage.getString(
            key = BIRTHDAY_PROFILE_KEY,
            defaultValue = null
        )

        if (profileJson != null) {
            try {
                result = profileMapper.recreateFromJsonString(profileJson)
            } catch (e: Exception) {
                Logger.error(e)
            }
        }

        return result
    }
}
