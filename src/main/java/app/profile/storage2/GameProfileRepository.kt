/*
 * Reads the stored game profile and exposes the two preference sets behind it. loadGameProfile
 * fetches the JSON saved under "game_profile" and converts it through the mapper.
 */
package app.profile.storage2

import android.content.SharedPreferences
import game.mapper.ConverterMapper
import game.model.Profile as ProfileInfo
import logging.Logger as Logger2
import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage

class GameProfileRepository(
    private val regularPreferenceStorage: SecurePreferencesStorage,
    private val userIndependentPreferenceStorage: UserIndependentPreferencesStorage,
    val profileMapper: ConverterMapper
) {
    /** The game's preferences (the session JSON and the onboarding flag). */
    val preferences: SharedPreferences get() = regularPreferenceStorage.preferences

    /** Preferences kept across users (the dashboard tutorial flag). */
    val userIndependentPreferences: SharedPreferences get() = userIndependentPreferenceStorage.preferences

    fun loadGameProfile(): ProfileInfo? {
        val gameProfileJson = regularPreferenceStorage.getString("game_profile", null)
        // Returns null both when nothing is stored and when conversion throws. The exception is
        // logged rather than propagated, so callers cannot tell the two cases apart.
        return gameProfileJson?.let { json ->
            try {
                profileMapper.playerInfoFromJson(json)
            } catch (e: Exception) {
                Logger2.logException(e)
                null
            }
        }
    }
}
