package managers

/** A screen's analytics that counts the banners shown once each: reset starts the count again. */
interface AnalyticManager {
    fun resetBannersAppear()
}
