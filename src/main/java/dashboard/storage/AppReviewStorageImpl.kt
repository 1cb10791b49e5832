/*
 * Stores the app-review prompt data: launch count, review show count and last show time, all under
 * userIndependentStorage. Both counts read 0 when absent, so nothing counted yet reads as zero
 * launches and zero shows.
 */
package dashboard.storage

import preferences2.PreferenceStorageHolder

/**
 * Реализация [AppReviewStorage], использующая SharedPreferences для хранения данных.
 *
 * @property dashboardPreferencesStorage Хранилище настроек для дашборда.
 */
class AppReviewStorageImpl(
    private val dashboardPreferencesStorage: PreferenceStorageHolder,
) : AppReviewStorage {

    override val appLaunchCount: Int
        get() = dashboardPreferencesStorage.userIndependentStorage.preferences
            .getInt(KEY_APP_LAUNCH_COUNT, 0)

    override val appReviewShowCount: Int
        get() = dashboardPreferencesStorage.userIndependentStorage.preferences
            .getInt(KEY_APP_REVIEW_SHOW_COUNT, 0)

    /**
     * Reads through the holder's getLong, but writes through the editor, with apply().
     */
    override var appReviewLastShowTime: Long
        get() = dashboardPreferencesStorage.userIndependentStorage
            .getLong(KEY_APP_REVIEW_LAST_SHOW_TIME)
        set(value) {
            dashboardPreferencesStorage.userIndependentStorage.editor
                .putLong(KEY_APP_REVIEW_LAST_SHOW_TIME, value).apply()
        }

    /**
     * The method reads the count and then writes it plus one. For example, a stored 4 becomes 5.
     * With SharedPreferences, apply() updates the in-memory values at once and writes to disk
     * later, so the next read already returns 5.
     */
    override fun incrementAppLaunchCount() {
        val currentCount = appLaunchCount
        dashboardPreferencesStorage.userIndependentStorage.editor
            .putInt(KEY_APP_LAUNCH_COUNT, currentCount + 1).apply()
    }

    override fun incrementAppReviewShowCount() {
        val currentCount = appReviewShowCount
        dashboardPreferencesStorage.userIndependentStorage.editor
            .putInt(KEY_APP_REVIEW_SHOW_COUNT, currentCount + 1).apply()
    }

    /**
     * Each key gets its own edit and apply(). All three keys end at zero, so the counts start
     * again from 0 and the last show time reads 0.
     */
    override fun resetAppReviewData() {
        dashboardPreferencesStorage.userIndependentStorage.editor
            .putInt(KEY_APP_LAUNCH_COUNT, 0).apply()
        dashboardPreferencesStorage.userIndependentStorage.editor
            .putInt(KEY_APP_REVIEW_SHOW_COUNT, 0).apply()
        dashboardPreferencesStorage.userIndependentStorage.editor
            .putLong(KEY_APP_REVIEW_LAST_SHOW_TIME, 0L).apply()
    }

    private companion object {
        private const val KEY_APP_LAUNCH_COUNT = "dashboard_app_launch_count"
        private const val KEY_APP_REVIEW_SHOW_COUNT = "dashboard_app_review_show_count"
        private const val KEY_APP_REVIEW_LAST_SHOW_TIME = "dashboard_app_review_last_show_time"
    }
}
