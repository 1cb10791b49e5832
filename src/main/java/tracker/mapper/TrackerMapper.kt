package tracker.mapper

import app.api.dto.ApiTrackerConnectionData
import app.api.model2.ActivitySummary
import app.statistic.model.ActivityPeriod
import app.statistic.model.TrackerConnection

/**
 * Maps the tracker API's answers and requests (TrackerRepositoryImpl): the connection state, where a missing
 * answer or flag reads as not connected, and each activity period as it is sent.
 */
class TrackerMapper {

    fun mapToTrackerConnection(data: ApiTrackerConnectionData?): TrackerConnection =
        TrackerConnection(isTrackerConnected = data?.trackerConnected ?: false)

    fun mapToCreateNewRequest(period: ActivityPeriod): ActivitySummary = ActivitySummary(
        dateTimeStart = period.dateTimeStart,
        dateTimeEnd = period.dateTimeEnd,
        steps = period.steps,
        distance = period.distance,
        calories = period.calories,
        moveMinutes = period.moveMinutes
    )
}
