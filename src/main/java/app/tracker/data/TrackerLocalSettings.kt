package app.tracker.data

import app.statistic.model.ActivityPeriod
import app.statistic.model.TrackerConnection
import java.time.OffsetDateTime

interface TrackerLocalSettings {

    /**
     * Nullable getters let callers tell an unset value apart from false or zero.
     */
    fun isSyncEnabled(): Boolean?

    fun isPushEnabled(): Boolean?

    fun getLastUpdateMillis(): Long?

    fun getStartDate(): OffsetDateTime?

    fun setLastUpdateMillis(millis: Long)

    fun resetOnboardingFlag()

    /**
     * Suspending members take a string id; the plain getters and setters take none.
     */
    suspend fun getTrackerConnection(id: String): TrackerConnection

    fun setSyncEnabled(enabled: Boolean)

    fun isTrackingActive(): Boolean?

    fun resetStandingUpActivity()

    fun isOnboardingShown(): Boolean?

    fun getMigrationVersion(): Long?

    fun isMigrated(): Boolean?

    fun getTrackingStartId(): Long?

    suspend fun saveActivityPeriods(id: String, periods: List<ActivityPeriod>, date: OffsetDateTime)

    suspend fun saveSyncDate(id: String, date: OffsetDateTime)

    fun setMigrationVersion(version: Long)

    suspend fun sync(id: String)

    fun setOnboardingShown(shown: Boolean)

    fun setStartDate(date: OffsetDateTime)

    fun setTrackingStartId(id: Long)
}
