package dashboard.storage

import preferences2.PreferenceStorageHolder

/**
 * Реализация [OnboardingStorage] на основе SharedPreferences.
 *
 * @property dashboardPreferencesStorage Хранилище настроек для дашборда.
 */
class OnboardingStorageImpl(
    private val dashboardPreferencesStorage: PreferenceStorageHolder
) : OnboardingStorage {

    /** Отмечает онбординг как показанный. */
    override fun markOnboardingShown() {
        // Only ever writes true. Nothing here clears the flag.
        dashboardPreferencesStorage.userIndependentStorage.editor
            .putBoolean(KEY_IS_ONBOARDING_SHOWN, true).apply()
    }

    private companion object {
        /**
         * The key keeps the profile_ prefix. Renaming it would lose flags already saved on
         * existing installs.
         */
        private const val KEY_IS_ONBOARDING_SHOWN = "profile_is_onboarding_shown"
    }
}
