/*
 * Keeps the dashboard tutorial flag as a boolean in the profile repository's preferences, reading
 * false until marked; both methods use the same key.
 */
package app.bday.source

import app.profile.storage.BirthdayProfileRepository

class BDayTutorialSourceImpl(
    val bDayPreferencesStorage: BirthdayProfileRepository
) : BDayTutorialSource {

    override suspend fun isTutorialShown(): Boolean {
        return bDayPreferencesStorage.preferences.getBoolean("bday_is_dashboard_tutorial_shown", false)
    }

    override suspend fun markTutorialShown() {
        // apply updates the in-memory value at once and writes to disk asynchronously, so a later
        // read sees true.
        bDayPreferencesStorage.preferences.edit().putBoolean("bday_is_dashboard_tutorial_shown", true).apply()
    }
}
