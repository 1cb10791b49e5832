package ru.belmevo.tracker.domain

import app.format.DateUtils
import app.statistic.model.ActivityPeriod
import app.tracker.data.TrackerLocalSettings
import java.time.LocalDateTime
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class CheckTrackerDataEmptyUseCase(
    private val repository: TrackerLocalSettings
) : UseCaseUnary<CheckTrackerDataEmptyUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // Any period with data resets the mark; with no data it is set once to the current time
        val allEmpty = params.activityParams.all { it.steps == 0L && it.distance == 0f }
        // An empty list also counts as all empty, because all() is true when there are no
        // elements.
        if (!allEmpty) {
            repository.setTrackingStartId(0L)
            return
        }

        // A non-zero migration version, as stored by ConnectTrackerUseCase, leaves the mark
        // unchanged. DisconnectTrackerUseCase sets it back to zero.
        if (repository.getMigrationVersion() != 0L) {
            return
        }

        val time = LocalDateTime.now()
        repository.setTrackingStartId(DateUtils.localDateTimeToEpochMillis(time))
    }

    data class Params(
        val activityParams: List<ActivityPeriod>
    )
}
