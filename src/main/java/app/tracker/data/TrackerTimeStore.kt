package app.tracker.data

import ru.belmevo.tracker.data.model.TrackerNotification

/**
 * The tracker's challenge notifications and the time they were last looked for (NotificationRepositoryImpl):
 * the members its implementation and its use cases call.
 */
interface TrackerTimeStore {
    suspend fun getNotifications(): List<TrackerNotification>
    suspend fun saveLastSeenTime(time: Long)
    suspend fun getLastSeenOffset(): Long
}
