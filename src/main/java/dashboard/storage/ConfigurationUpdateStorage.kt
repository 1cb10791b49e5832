package dashboard.storage

import preferences2.PreferenceStorageHolder

/**
 * Хранилище данных о времени последнего обновления конфигурации.
 *
 * Хранит временную метку последнего обновления конфигурации в [dashboardPreferencesStorage],
 * предоставляя API для чтения и записи метки обновления.
 *
 * @property dashboardPreferencesStorage Хранилище настроек для дашборда.
 */
class ConfigurationUpdateStorage(
    private val dashboardPreferencesStorage: PreferenceStorageHolder,
) : ConfigurationUpdateSource {

    override var lastUpdateTime: Long
        get() {
            // Stored per install in userIndependentStorage. Before the first write it returns
            // getLong's default.
            return dashboardPreferencesStorage.userIndependentStorage.getLong(KEY_LAST_UPDATE_TIME)
        }
        set(value) {
            // apply() returns before the write is persisted, but later reads in the process see
            // the new value.
            dashboardPreferencesStorage.userIndependentStorage.editor
                .putLong(KEY_LAST_UPDATE_TIME, value).apply()
        }

    private companion object {
        const val KEY_LAST_UPDATE_TIME = "dashboard_last_configuration_update_time"
    }
}
