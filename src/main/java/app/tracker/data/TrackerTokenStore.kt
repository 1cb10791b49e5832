package app.tracker.data

import java.io.Serializable

interface TrackerTokenStore {
    /**
     * The token comes back typed only as Serializable, so callers must cast it.
     */
    suspend fun getTrackerToken(id: String): Serializable
}
