package app.tracker.data

import app.statistic.model.Dashboard
import app.statistic.model.Level2
import app.statistic.model.TrackerDashboardBanner

/** The tracker's dashboard: its banners, the day's challenge and bonuses, the character levels (DashboardRepositoryImpl). */
interface TrackerSettingsApi {
    suspend fun getDashboardBanners(): List<TrackerDashboardBanner>
    suspend fun getDashboard(): Dashboard
    suspend fun getRegularChallengeLevels(): List<Level2>
}
