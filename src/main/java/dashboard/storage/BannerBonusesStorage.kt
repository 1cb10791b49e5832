package dashboard.storage

/**
 * @property bannerBonusesShowCount Количество показов баннера бонусов
 * @property bannerBonusesLastShowTime Время последнего показа баннера бонусов.
 */
interface BannerBonusesStorage {
    val bannerBonusesShowCount: Int
    var bannerBonusesLastShowTime: Long
    fun incrementBannerBonusesShowCount()
    /**
     * resetBannerBonuses zeroes both the show count and the last show time.
     */
    fun resetBannerBonuses()
}
