package profile

import android.content.SharedPreferences
import app.profile5.ProfileRepository

/**
 * Holder exposing the profile repository as a property; the contacts screen also asks it whether
 * the contacts permission was requested before (kept in the given preferences), to tell a first
 * request from one the user has turned down for good.
 */
class ProfileRepositoryHolder(
    val profileRepository: ProfileRepository,
    private val preferences: SharedPreferences
) {
    fun hasRequestedPermission(): Boolean = preferences.getBoolean(KEY_CONTACTS_PERMISSION_REQUESTED, false)

    fun requestPermission() {
        preferences.edit().putBoolean(KEY_CONTACTS_PERMISSION_REQUESTED, true).apply()
    }

    private companion object {
        const val KEY_CONTACTS_PERMISSION_REQUESTED = "contacts_permission_requested"
    }
}
