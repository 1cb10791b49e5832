package app.profile.storage

import logging.Logger
import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage
import bday.mapper.JsonCurrencyMappers
import bday.model.Profile

internal class BirthdayProfileRepository(
    private val regularPreferenceStorage: SecurePreferencesStorage,
    private val userIndependentPreferenceStorage: UserIndependentPreferencesStorage,
    private val profileMapper: JsonCurrencyMappers
) {
    companion object {
        /**
         * Key under which the profile JSON is kept in the secure preferences storage.
         */
        const val BIRTHDAY_PROFILE_KEY = "bday_profile"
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
