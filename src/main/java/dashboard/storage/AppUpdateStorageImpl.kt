package dashboard.storage

import preferences2.PreferenceStorageHolder

/**
 * Реализация [AppUpdateStorage] для хранения времени последнего показа обновления приложения.
 *
 * @property preferencesStorage Хранилище настроек для дашборда.
 */
class AppUpdateStorageImpl(
    private val preferencesStorage: PreferenceStorageHolder,
) : AppUpdateStorage {

    /**
     * Kept in userIndependentStorage under its own key. The setter saves with apply() and returns
     * before the write reaches disk.
     */
    override var appUpdateLastShowTime: Long
        get() = preferencesStorage.userIndependentStorage
            .getLong(KEY_APP_UPDATE_LAST_SHOW_TIME)
        set(value) {
            preferencesStorage.userIndependentStorage.editor
                .putLong(KEY_APP_UPDATE_LAST_SHOW_TIME, value).apply()
        }

    private companion object {
        private const val KEY_APP_UPDATE_LAST_SHOW_TIME = "dashboard_app_update_last_show_time"
    }
}
