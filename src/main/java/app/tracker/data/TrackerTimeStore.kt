package app.tracker.data

import java.io.Serializable

/**
 * Saves a time as a Long and reads back an offset, which may be null.
 */
interface TrackerTimeStore {
    fun saveLastSeenTime(time: Long)
    fun getLastSeenOffset(): Long?
    suspend fun loadLastSeen(): Serializable
}
