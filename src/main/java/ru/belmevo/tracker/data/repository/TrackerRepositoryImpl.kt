/*
 * Implements tracker settings as two kinds of operation. Connection operations (check, connect
 * with a start date, post selected products, disconnect) each build a request payload and call the
 * API. The remaining operations are paired getters and setters over preference keys, mostly in
 * regular storage. The two onboarding flags instead live in user-independent storage. Each getter
 * reads the key that its matching setter writes, so renaming a key on one side breaks the pair.
 */
package ru.belmevo.tracker.data.repository

import android.content.Context
import android.content.pm.PackageManager
import app.preferences5.PreferenceStorages
import app.statistic.model.ActivityPeriod
import app.statistic.model.TrackerConnection
import app.tracker.data.TrackerLocalSettings
import challenge.TrackerApi
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import logging.Logger
import sync.payload.DeviceIdPayload
import sync.payload.DeviceIdRequest
import sync.payload.GoogleFitRequest
import sync.payload.SendParamsRequest
import tracker.mapper.TrackerMapper
import ui.core.NoOpPlayServicesGuard

internal class TrackerRepositoryImpl(
    private val apiService: TrackerApi,
    private val trackerMapper: TrackerMapper,
    private val preferencesStorage: PreferenceStorages,
    private val context: Context
) : TrackerLocalSettings {

    /**
     * The response's data field is handed to the mapper, which produces the connection state.
     */
    override suspend fun isTrackerConnected(deviceId: String): TrackerConnection {
        val responseData = apiService.checkConnection(DeviceIdPayload(deviceId))
        return trackerMapper.mapToTrackerConnection(responseData.data)
    }

    /**
     * Sends the device id together with the user's local date-time. The API response is not read.
     */
    override suspend fun saveStartDate(deviceId: String, dateTime: OffsetDateTime) {
        val params = GoogleFitRequest(
            deviceId = deviceId,
            userDateTime = dateTime
        )
        apiService.connect(params)
    }

    override suspend fun saveSelectedProducts(
        deviceId: String,
        products: List<ActivityPeriod>,
        start: OffsetDateTime
    ) {
        // Each ActivityPeriod is converted by the mapper into a request item, and the results are
        // collected into an ArrayList for the params field.
        val params = SendParamsRequest(
            params = ArrayList(products.map { trackerMapper.mapToCreateNewRequest(it) }),
            deviceId = deviceId,
            userDateTime = start
        )
        apiService.postStatistic(params)
    }

    override suspend fun deleteTrackedItem(deviceId: String) {
        val params = DeviceIdRequest(deviceId)
        apiService.disconnect(params)
    }

    /**
     * Reads the epoch seconds written by setLastUpdateTime. Only positive values count, so a
     * stored 0 or a negative value yields null. The instant is rebuilt in the system default zone,
     * so the offset of the time originally saved is not kept.
     */
    override suspend fun getLastUpdateTime(): OffsetDateTime? =
        preferencesStorage.regularPreferenceStorage.getLong(
            /* key = */
            "tracker_tracker_last_sync_time"
        )
            .takeIf { time -> time > 0 }?.let { time ->
                OffsetDateTime.ofInstant(
                    /* instant = */
                    Instant.ofEpochSecond(time),
                    /* zone = */
                    ZoneId.systemDefault()
                )
            }

    /**
     * The value is stored exactly as given; getLastSyncAttemptTime reads it back from the same
     * key.
     */
    override suspend fun setLastSyncAttemptTime(millis: Long) {
        preferencesStorage.regularPreferenceStorage.edit().putLong(
            /* key = */
            "tracker_last_sync_attempt_time",
            /* value = */
            millis
        ).apply()
    }

    override suspend fun isPlayServicesAvailable(): Boolean {
        return NoOpPlayServicesGuard.isAvailable(context)
    }

    /**
     * Written to regular storage only; no method in this class reads this key.
     */
    override suspend fun setTrackerConnected(isConnected: Boolean) {
        preferencesStorage.regularPreferenceStorage.edit().putBoolean(
            /* key = */
            "tracker_is_tracker_connected",
            /* value = */
            isConnected
        ).apply()
    }

    /**
     * Returns false until markConnectTrackerShown has written the key.
     */
    override suspend fun isConnectTrackerShown() =
        preferencesStorage.regularPreferenceStorage.getBoolean(
            /* key = */
            "tracker_is_connect_tracker_shown",
            /* defValue = */
            false
        )

    // The user-independent value wins; the per-user value only serves as its default
    override suspend fun isOnboardingShown() =
        preferencesStorage.userIndependentPreferenceStorage.getBoolean(
            /* key = */
            "tracker_is_on_boarding_shown",
            /* defValue = */
            preferencesStorage.regularPreferenceStorage.getBoolean(
                /* key = */
                "tracker_is_on_boarding_shown",
                /* defValue = */
                false
            )
        )

    /**
     * Writes only the user-independent key, which then overrides any regular-storage value that
     * isOnboardingShown falls back to.
     */
    override suspend fun markOnboardingShown() {
        preferencesStorage.userIndependentPreferenceStorage.edit().putBoolean(
            /* key = */
            "tracker_is_on_boarding_shown",
            /* value = */
            true
        ).apply()
    }

    /**
     * Checks for the Google Fit package by name, with no extra flags. A NameNotFoundException is
     * logged and mapped to false, while any other exception propagates to the caller.
     */
    override suspend fun isGoogleFitInstalled() =
        try {
            context.packageManager.getPackageInfo("com.google.android.apps.fitness", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.logger.log(e)
            false
        }

    /**
     * Sets the same key that isConnectTrackerShown reads, so isConnectTrackerShown returns true afterwards.
     */
    override suspend fun markConnectTrackerShown() {
        preferencesStorage.regularPreferenceStorage.edit().putBoolean(
            /* key = */
            "tracker_is_connect_tracker_shown",
            /* value = */
            true
        ).apply()
    }

    /**
     * Reads the value stored by setFirstEmptyDataMillis in regular storage.
     */
    override suspend fun getFirstEmptyDataMillis(): Long {
        return preferencesStorage.regularPreferenceStorage.getLong(
            /* key = */
            "tracker_first_time_empty_data_millis"
        )
    }

    /**
     * Stored under the key that getConnectTime reads.
     */
    override suspend fun setConnectTime(seconds: Long) {
        preferencesStorage.regularPreferenceStorage.edit().putLong(
            /* key = */
            "tracker_connect_time",
            /* value = */
            seconds
        ).apply()
    }

    /**
     * Returns the value last passed to setLastSyncAttemptTime.
     */
    override suspend fun getLastSyncAttemptTime() =
        preferencesStorage.regularPreferenceStorage.getLong(
            /* key = */
            "tracker_last_sync_attempt_time"
        )

    override suspend fun setFirstEmptyDataMillis(millis: Long) {
        preferencesStorage.regularPreferenceStorage.edit().putLong(
            /* key = */
            "tracker_first_time_empty_data_millis",
            /* value = */
            millis
        ).apply()
    }

    /**
     * Kept in user-independent storage under the same key that setSkipNextOnboarding writes; defaults
     * to false when nothing has been written.
     */
    override suspend fun shouldSkipNextOnboarding() =
        preferencesStorage.userIndependentPreferenceStorage.getBoolean(
            /* key = */
            "tracker_should_skip_next_onboarding",
            /* defValue = */
            false
        )

    override suspend fun setSkipNextOnboarding(skip: Boolean) {
        preferencesStorage.userIndependentPreferenceStorage.edit().putBoolean(
            /* key = */
            "tracker_should_skip_next_onboarding",
            /* value = */
            skip
        ).apply()
    }

    /**
     * Returns the value last passed to setConnectTime.
     */
    override suspend fun getConnectTime() =
        preferencesStorage.regularPreferenceStorage.getLong(
            /* key = */
            "tracker_connect_time"
        )

    override suspend fun setLastUpdateTime(time: OffsetDateTime) {
        // toEpochSecond drops both the sub-second part and the offset. A time with a 500 ms
        // fraction is stored truncated to whole seconds. A time at or before the epoch stores a
        // value of 0 or less, which getLastUpdateTime then reports as null.
        val seconds = time.toEpochSecond()
        preferencesStorage.regularPreferenceStorage.edit().putLong(
            /* key = */
            "tracker_tracker_last_sync_time",
            /* value = */
            seconds
        ).apply()
    }
}
