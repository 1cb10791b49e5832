/*
 * Stores two one-way profile flags as booleans in the user-independent preferences. Each read
 * defaults to false and each write only sets true, so no method here ever clears them.
 */
package app.profile5

import app.storage4.PreferencesStorages

class PreferencesProfileFlags(    private val preferencesStorage: PreferencesStorages) : ProfileFlagStore {

    override fun isLoading(): Boolean {
        // Returns the sign-in-screen key, which only markSignInShown writes.
        return preferencesStorage.userIndependentStorage.getBoolean(KEY_IS_SIGN_IN_SCREEN_SHOWN, false)
    }

    override fun isEmpty(): Boolean {
        // Reads the force-update key, so it is true only after reset has run at least once.
        return preferencesStorage.userIndependentStorage.getBoolean(KEY_IS_FORCE_UPDATED_WITH_CHECK_USER_GATE_UID_AND_CLUB_PRO_ID_FOR_ANON, false)
    }

    override fun reset() {
        preferencesStorage.userIndependentStorage.edit().putBoolean(KEY_IS_FORCE_UPDATED_WITH_CHECK_USER_GATE_UID_AND_CLUB_PRO_ID_FOR_ANON, true).apply()
    }

    override fun markSignInShown() {
        preferencesStorage.userIndependentStorage.edit().putBoolean(KEY_IS_SIGN_IN_SCREEN_SHOWN, true).apply()
    }

    private companion object {
        /**
         * These key strings are what gets persisted; changing one makes every user read false
         * again.
         */
        const val KEY_IS_SIGN_IN_SCREEN_SHOWN = "profile_is_sign_in_shown"
        const val KEY_IS_FORCE_UPDATED_WITH_CHECK_USER_GATE_UID_AND_CLUB_PRO_ID_FOR_ANON = "profile_is_force_updated_with_check_user_gate_uid_and_club_pro_id_for_anon"
    }
}
