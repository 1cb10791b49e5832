/*
 * Fetches tracker notifications from the API and turns each entry into a TrackerNotification. It
 * also reads and writes a single last-seen timestamp in user-independent preferences.
 * getLastSeenOffset reads the same key that saveLastSeenTime writes, so it returns whatever value
 * was last saved.
 */
package ru.belmevo.tracker.data.repository

import app.preferences5.PreferenceStorages
import app.tracker.data.TrackerTimeStore
import challenge.TrackerApi
import ru.belmevo.tracker.data.model.TrackerNotification
import tracker.mapper.NotificationMapper

internal class NotificationRepositoryImpl(
    private val apiService: TrackerApi,
    private val notificationMapper: NotificationMapper,
    private val preferencesStorage: PreferenceStorages,
) : TrackerTimeStore {

    override suspend fun getNotifications(): List<TrackerNotification> {
        val response = apiService.getNotifications()
        // A null list becomes an empty result. A null element still yields a notification, with an
        // empty title and message and a null challengeId and image.
        return response.data.list.orEmpty()
            .map { trackerNotification ->
                TrackerNotification(
                    challengeId = trackerNotification?.challengeId,
                    title = trackerNotification?.title.orEmpty(),
                    message = trackerNotification?.message.orEmpty(),
                    image = trackerNotification?.image
                )
            }
    }

    override suspend fun getLastSeenOffset(): Long {
        return preferencesStorage.userIndependentPreferenceStorage.getLong(
            "tracker_last_check_challenge_notification_show_time"
        )
    }

    override suspend fun saveLastSeenTime(time: Long) {
        preferencesStorage.userIndependentPreferenceStorage.edit().putLong(
            "tracker_last_check_challenge_notification_show_time",
            time
        ).apply()
    }
}
