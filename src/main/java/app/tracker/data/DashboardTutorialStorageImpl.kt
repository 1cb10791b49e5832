/*
 * Keeps the tutorial flag under one key in the user-independent preference storage, and its
 * override narrows the getter to a non-null Boolean that reads false when unset. markTutorialShown
 * only writes true, so nothing here sets it back.
 */
package app.tracker.data

import app.preferences3.UserIndependentPreferencesStorage as PreferenceStorage
import app.preferences5.PreferenceStorages

class DashboardTutorialStorageImpl(
    private val trackerPreferencesStorage: PreferenceStorages
) : DashboardTutorialStorage {

    private val userIndependentStorage: PreferenceStorage
        get() = trackerPreferencesStorage.userIndependentPreferenceStorage

    override val isTutorialShown: Boolean
        get() = userIndependentStorage.getBoolean("tracker_is_dashboard_tutorial_shown", false)

    override fun markTutorialShown() {
        userIndependentStorage
            .edit()
            .putBoolean("tracker_is_dashboard_tutorial_shown", true)
            .apply()
    }
}
