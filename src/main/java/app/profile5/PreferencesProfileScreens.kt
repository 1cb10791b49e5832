/*
 * Records in the user-independent preferences whether the user has opened each of four screens.
 * Each setter writes true under its own key, and each getter reads that key with false as the
 * default. No method here sets a flag back to false, so once a screen is opened it stays marked
 * for the life of that storage.
 */
package app.profile5

import app.storage4.PreferencesStorages

class PreferencesProfileScreens(
    private val preferencesStorage: PreferencesStorages
) : ScreenOpenedRepository {

    override fun setSelreBexKindOpened() {
        // Uses the favourite-sport-kind key; the getter below must read the same constant or it
        // will always return false.
        preferencesStorage.userIndependentStorage.edit().putBoolean(KEY_IS_FAVOURITE_SPORT_KIND_OPENED, true).apply()
    }

    /**
     * Defaults to false when the key has never been written, as on a fresh install.
     */
    override fun isSelreBexKindOpened(): Boolean =
        preferencesStorage.userIndependentStorage.getBoolean(KEY_IS_FAVOURITE_SPORT_KIND_OPENED, false)

    override fun setReferralProgramOpened() {
        preferencesStorage.userIndependentStorage.edit().putBoolean(KEY_IS_REFERRAL_PROGRAM_OPENED, true).apply()
    }

    override fun isReferralProgramOpened(): Boolean =
        preferencesStorage.userIndependentStorage.getBoolean(KEY_IS_REFERRAL_PROGRAM_OPENED, false)

    override fun setSupportChatOpened() {
        preferencesStorage.userIndependentStorage.edit().putBoolean(KEY_IS_SUPPORT_CHAT_OPENED, true).apply()
    }

    override fun isSupportChatOpened(): Boolean =
        preferencesStorage.userIndependentStorage.getBoolean(KEY_IS_SUPPORT_CHAT_OPENED, false)

    override fun setRewardsScreenOpened() {
        preferencesStorage.userIndependentStorage.edit().putBoolean(KEY_IS_REWARDS_SCREEN_OPENED, true).apply()
    }

    override fun isRewardsScreenOpened(): Boolean =
        preferencesStorage.userIndependentStorage.getBoolean(KEY_IS_REWARDS_SCREEN_OPENED, false)

    private companion object {
        // Persisted key strings: renaming one drops every stored mark under it.
        const val KEY_IS_FAVOURITE_SPORT_KIND_OPENED = "profile_is_favourite_sport_kind_opened"
        const val KEY_IS_REFERRAL_PROGRAM_OPENED = "profile_is_referral_program_opened"
        const val KEY_IS_SUPPORT_CHAT_OPENED = "profile_is_support_chat_opened"
        const val KEY_IS_REWARDS_SCREEN_OPENED = "profile_is_rewards_screen_opened"
    }
}
