/*
 * Keeps the bonuses banner's show count and last show time under regularStorage, where the review,
 * update and configuration storages use userIndependentStorage. The count reads 0 when absent.
 * Incrementing reads the count and writes it plus one.
 */
package dashboard.storage

import preferences2.PreferenceStorageHolder

/** Реализация для хранения данных, связанных с баннером бонусов на главной странице. */
class BannerBonusesStorageImpl(
    private val preferencesStorage: PreferenceStorageHolder
) : BannerBonusesStorage {

    override val bannerBonusesShowCount: Int
        get() = preferencesStorage.regularStorage.preferences.getInt(KEY_BANNER_BONUSES_SHOW_COUNT, 0)

    override var bannerBonusesLastShowTime: Long
        get() = preferencesStorage.regularStorage.getLong(KEY_BANNER_BONUSES_LAST_SHOW_TIME)
        set(value) {
            preferencesStorage.regularStorage.editor.putLong(KEY_BANNER_BONUSES_LAST_SHOW_TIME, value).apply()
        }

    /**
     * The method reads and then writes. For example, a count of 2 is stored as 3, and apply()
     * makes it visible to the next read.
     */
    override fun incrementBannerBonusesShowCount() {
        val currentCount = bannerBonusesShowCount
        preferencesStorage.regularStorage.editor.putInt(KEY_BANNER_BONUSES_SHOW_COUNT, currentCount + 1).apply()
    }

    /**
     * The method zeroes both the time and the count, with separate apply() calls.
     */
    override fun resetBannerBonuses() {
        preferencesStorage.regularStorage.editor.putLong(KEY_BANNER_BONUSES_LAST_SHOW_TIME, 0L).apply()
        preferencesStorage.regularStorage.editor.putInt(KEY_BANNER_BONUSES_SHOW_COUNT, 0).apply()
    }

    private companion object {
        private const val KEY_BANNER_BONUSES_SHOW_COUNT = "dashboard_banner_bonuses_show_count"
        private const val KEY_BANNER_BONUSES_LAST_SHOW_TIME = "dashboard_banner_bonuses_last_show_time"
    }
}
