/*
 * Declares the tracker's stored flags and times as suspending reads and writes, plus connection
 * and availability checks. Units differ by member: setLastSyncAttemptTime and
 * setFirstEmptyDataMillis take milliseconds, setConnectTime takes seconds, and the update time is
 * an OffsetDateTime.
 */
package app.tracker.data

import app.statistic.model.ActivityPeriod
import app.statistic.model.TrackerConnection
import java.time.OffsetDateTime

/**
 * The tracker's connection calls and stored settings (TrackerRepositoryImpl); every member suspends.
 */
interface TrackerLocalSettings {

    suspend fun isTrackerConnected(trId: String): TrackerConnection

    suspend fun saveStartDate(deviceId: String, dateTime: OffsetDateTime)

    /**
     * Ties the chosen activity periods to one device uuid, together with the time they were
     * entered.
     */
    suspend fun saveSelectedProducts(deviceUuid: String, activityList: List<ActivityPeriod>, entryDateTime: OffsetDateTime)

    suspend fun deleteTrackedItem(deviceId: String)

    /** The time the statistics were last sent up to; null before the first send. */
    suspend fun getLastUpdateTime(): OffsetDateTime?

    suspend fun setLastUpdateTime(time: OffsetDateTime)

    suspend fun getConnectTime(): Long

    suspend fun setLastSyncAttemptTime(millis: Long)

    suspend fun isPlayServicesAvailable(): Boolean

    suspend fun isConnectTrackerShown(): Boolean

    suspend fun setTrackerConnected(isConnected: Boolean)

    suspend fun isOnboardingShown(): Boolean

    suspend fun markOnboardingShown()

    suspend fun isGoogleFitInstalled(): Boolean

    suspend fun markConnectTrackerShown()

    suspend fun getFirstEmptyDataMillis(): Long

    suspend fun setConnectTime(seconds: Long)

    suspend fun getLastSyncAttemptTime(): Long

    suspend fun setFirstEmptyDataMillis(millis: Long)

    suspend fun shouldSkipNextOnboarding(): Boolean

    suspend fun setSkipNextOnboarding(skip: Boolean)
}
