package app.tracker.data

import app.statistic.model.UpdateTrackerStateRequest
import app.statistic.model.UserProfileModel

interface TrackerStateRepository {
    suspend fun getTrackerState(): UserProfileModel
    /**
     * Returns the resulting profile, so callers can use it without calling getTrackerState again.
     */
    suspend fun updateTrackerState(request: UpdateTrackerStateRequest): UserProfileModel
}
