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
            repository.setFirstEmptyDataMillis(0L)
            return
        }

        // A non-zero mark, stored by an earlier all-empty sync, is left unchanged. A sync with
        // data sets it back to zero.
        if (repository.getFirstEmptyDataMillis() != 0L) {
            return
        }

        val time = LocalDateTime.now()
        repository.setFirstEmptyDataMillis(DateUtils.localDateTimeToEpochMillis(time))
    }

    data class Params(
        val activityParams: List<ActivityPeriod>
    )
}
