/*
 * Reads the tracker's last update time from local settings and returns it wrapped in a result,
 * taking no parameters and keeping no state between calls.
 */
package ru.belmevo.tracker.domain

import usecase.EmptyParams
import app.tracker.data.TrackerLocalSettings
import java.time.OffsetDateTime
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetTrackerLastSyncTimeUseCase(
    private val trackerRepository: TrackerLocalSettings
) : UseCaseUnary<EmptyParams, GetTrackerLastSyncTimeUseCase.Result>() {

    override suspend fun execute(params: EmptyParams): Result {
        val lastTime = trackerRepository.getLastUpdateTime()

        return Result(lastTime = lastTime)
    }

    /**
     * The time is nullable, so callers must handle the case where none is available.
     */
    data class Result(
        val lastTime: OffsetDateTime?
    )
}
