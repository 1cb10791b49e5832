/*
 * Pulls hourly activity from GoogleFitManager for a time window and saves it with the device id
 * into TrackerLocalSettings. execute first throttles on the last attempt time. It then takes the
 * start from Params, or from the last sync time clamped to a recent range. Steps, distance,
 * calories and move minutes are fetched for that window and zipped by index into ActivityPeriod
 * rows. After they are saved, the window end is stored as the last update time.
 */
package ru.belmevo.tracker.domain

import device.id.DeviceIdProvider2
import extensions.orZero as floatOrZero
import extensions.orZero as longOrZero
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import app.statistic.model.ActivityPeriod
import app.statistic.model.TimeRange
import usecase.EmptyParams
import app.tracker.data.TrackerLocalSettings
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.tracker.managers.GoogleFitManager

class SendTrackerStatisticUseCase(
    private val googleFitManager: GoogleFitManager,
    private val trackerRepository: TrackerLocalSettings,
    private val getTrackerLastSyncTimeUseCase: GetTrackerLastSyncTimeUseCase,
    private val deviceUuidFactory: DeviceIdProvider2,
    private val checkTrackerDataEmptyUseCase: CheckTrackerDataEmptyUseCase,
) : UseCaseUnary<SendTrackerStatisticUseCase.Params, Unit>() {

    override suspend fun execute(useCaseParams: Params) {
        val nowTime = System.currentTimeMillis()
        // Skips the whole sync when the current time is less than 5000 ms after the last sync
        // attempt.
        if (trackerRepository.getLastSyncAttemptTime() + 5000L > nowTime) return
        // The attempt time is written before any fetch, so a failure further down still blocks a
        // retry for 5000 ms.
        trackerRepository.setLastSyncAttemptTime(nowTime)
        // An explicit start is stored at once; a successful run overwrites it with dateTimeEnd at
        // the end.
        useCaseParams.dateTimeStart?.let { trackerRepository.setLastUpdateTime(it) }
        val dateStart = useCaseParams.dateTimeStart ?: getDateTimeStartByLastTime()
        val dateEnd = useCaseParams.dateTimeEnd
        val activityPeriods = getActivityParams(dateStart, dateEnd)
        // This runs before saving, so if it throws, nothing is saved and the final last update
        // time is not written.
        checkTrackerDataEmptyUseCase.execute(CheckTrackerDataEmptyUseCase.Params(activityPeriods))
        trackerRepository.saveSelectedProducts(
            deviceUuid = deviceUuidFactory.deviceId.toString(),
            activityList = activityPeriods,
            entryDateTime = OffsetDateTime.now(),
        )

        // store next start
        trackerRepository.setLastUpdateTime(useCaseParams.dateTimeEnd)
    }

    /**
     * Local time nine days back, cut to the whole hour, with the current system zone offset
     * applied.
     */
    private fun getNineDaysAgo() =
        LocalDateTime.now().minusDays(9).truncatedTo(ChronoUnit.HOURS).atZone(ZoneId.systemDefault()).toOffsetDateTime()

    /**
     * Keeps the start between nine days ago and 72 hours ago. With now at day 10 12:30, a date on
     * day 0 becomes day 1 12:00, day 5 stays, and day 8 becomes day 7 12:00.
     */
    private suspend fun getDateWithoutThreeAndTenDaysAgo(dateTime: OffsetDateTime): OffsetDateTime {
        val defDate = getNineDaysAgo()
        val threeDaysAgo: OffsetDateTime = LocalDateTime.now()
            .minusHours(72)
            .truncatedTo(ChronoUnit.HOURS)
            .atZone(ZoneId.systemDefault())
            .toOffsetDateTime()
        val connectSeconds: Long = trackerRepository.getConnectTime()
        val lastTrackTime: OffsetDateTime? = if (connectSeconds > 0) {
            // Connect time is epoch seconds, cut to midnight in the system zone.
            OffsetDateTime.ofInstant(Instant.ofEpochSecond(connectSeconds), ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS)
        } else null

        val startDate = when {
            dateTime < defDate -> defDate
            dateTime < threeDaysAgo -> dateTime
            else -> threeDaysAgo
        }
        // never start earlier than the last tracked day
        return when {
            lastTrackTime != null && startDate < lastTrackTime -> lastTrackTime
            else -> startDate
        }
    }

    private suspend fun getDateTimeStartByLastTime(): OffsetDateTime {
        // return inside also leaves the whole function; a null last time falls through to nine
        // days ago.
        getTrackerLastSyncTimeUseCase.execute(EmptyParams).lastTime
            ?.truncatedTo(ChronoUnit.HOURS)
            ?.also { return getDateWithoutThreeAndTenDaysAgo(it) }

        return getNineDaysAgo()
    }

    private suspend fun getActivityParams(dateStart: OffsetDateTime, dateEnd: OffsetDateTime): List<ActivityPeriod> {
        // Taking one nanosecond off keeps the end instant itself out of every query.
        val dateEndMinusOne = dateEnd.minusNanos(1)
        val steps: List<TimeRange.LongRangeGoal> = googleFitManager.getStepsData(dateStart, dateEndMinusOne)
        val distance: List<TimeRange.FloatRangeGoal> = googleFitManager.getDistanceData(dateStart, dateEndMinusOne)
        val calories: List<TimeRange.FloatRangeItem> = googleFitManager.getCaloriesData(dateStart, dateEndMinusOne)
        val moveMinutes: List<TimeRange.LongRangeItem> = googleFitManager.getMoveMinutesData(dateStart, dateEndMinusOne)

        // The steps list sets the row count; other lists are matched by position, missing entries
        // go through orZero, and extra ones are dropped.
        return steps.mapIndexed { index, longRangeGoal ->
            ActivityPeriod(
                dateTimeStart = longRangeGoal.dateTimeStart,
                dateTimeEnd = when {
                    // Rounds the end up to the next whole hour, so 14:59:59 becomes 15:00. Only
                    // minutes and seconds are checked, not nanos.
                    longRangeGoal.dateTimeEnd.minute != 0 || longRangeGoal.dateTimeEnd.second != 0 ->
                        longRangeGoal.dateTimeEnd.truncatedTo(ChronoUnit.HOURS).plusHours(1)
                    else -> longRangeGoal.dateTimeEnd
                },
                steps = longRangeGoal.value,
                distance = distance.getOrNull(index)?.value.floatOrZero(),
                calories = calories.getOrNull(index)?.value.floatOrZero(),
                moveMinutes = moveMinutes.getOrNull(index)?.value.longOrZero(),
            )
        }
    }

    /**
     * A null dateTimeStart makes execute derive the start from the last sync time.
     */
    data class Params(
        val dateTimeStart: OffsetDateTime?,
        val dateTimeEnd: OffsetDateTime,
    )
}
