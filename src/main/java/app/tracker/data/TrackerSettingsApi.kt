package app.tracker.data

import app.statistic.model.PurchasedItem
import app.statistic.model.TrackerSettings
import java.io.Serializable

interface TrackerSettingsApi {
    suspend fun getTrackedProducts(): List<PurchasedItem>
    suspend fun getTrackerSettings(): TrackerSettings
    /**
     * The observed result comes back typed only as Serializable, unlike the typed getters above.
     */
    suspend fun observeTrackedProducts(): Serializable
}
