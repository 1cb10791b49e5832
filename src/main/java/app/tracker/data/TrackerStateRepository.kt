package app.tracker.data

import app.statistic.model.BodyParameters as UpdateTrackerStateRequest
import app.statistic.model.Profile2 as UserProfileModel

interface TrackerStateRepository {
    suspend fun getProfile(): UserProfileModel
    /**
     * Returns the resulting profile, so callers can use it without calling getProfile again.
     */
    suspend fun changeProfile(request: UpdateTrackerStateRequest): UserProfileModel
}
