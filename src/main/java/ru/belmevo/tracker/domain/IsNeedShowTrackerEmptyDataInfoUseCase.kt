/*
 * Decides whether to show the tracker empty-data info, which is shown only once more than a day
 * has passed since the stored first empty-data time.
 */
package ru.belmevo.tracker.domain

import datetime.localDateTimeToEpochMillis
import usecase.EmptyParams
import app.tracker.data.TrackerLocalSettings
import java.time.LocalDateTime
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class IsNeedShowTrackerEmptyDataInfoUseCase(
    private val repository: TrackerLocalSettings
) : UseCaseUnary<EmptyParams, Boolean>() {

    companion object {
        private const val ONE_DAY_MILLIS = 86_400_000 //24h
    }

    override suspend fun execute(params: EmptyParams): Boolean {
        val firstEmptyDataMillis = repository.getFirstEmptyDataMillis()
        return when {
            // A stored zero means no empty-data time is recorded, so the info is not shown.
            firstEmptyDataMillis == 0L -> {
                false
            }

            // For example, a first empty time of 1,000 ms gives true only once now exceeds
            // 86,401,000 ms; exactly one day later is still false.
            LocalDateTime.now()
                .localDateTimeToEpochMillis() > (firstEmptyDataMillis + ONE_DAY_MILLIS) -> {
                true
            }

            else -> false
        }
    }
}
