/*
 * Fetches a period's steps, distance, movement minutes and calories from TrackerApi and builds
 * StatisticData, passing time and PeriodType straight to the API.
 */
package ru.belmevo.tracker.data.repository

import challenge.TrackerApi
import extensions.orZero as orZeroFloat
import extensions.orZero as orZeroLong
import java.time.OffsetDateTime
import mapper.StatisticMapper
import app.statistic.model.PeriodStatistic
import app.statistic.model.StatisticData
import app.tracker.data.PeriodStatisticsRepository
import ru.belmevo.tracker.data.model.PeriodType

internal class StatisticRepositoryImpl(
    private val apiService: TrackerApi,
    private val statisticMapper: StatisticMapper,
) : PeriodStatisticsRepository {

    override suspend fun getStatistic(
        time: OffsetDateTime,
        type: PeriodType
    ): StatisticData {
        val statisticsDataRaw = apiService.getStatisticPeriod(time, type).data
        // A null steps list becomes empty via the standard orEmpty. Null elements still produce an
        // entry with a null date, so [null, entry] gives two PeriodStatistic items.
        val steps = statisticsDataRaw?.steps.orEmpty().map {
            PeriodStatistic(
                date = it?.date,
                steps = it?.steps.orZeroLong()
            )
        }
        val distance = statisticsDataRaw?.distance.orZeroFloat()
        val timeInMove = statisticsDataRaw?.moveMinutes.orZeroLong()
        val calories = statisticsDataRaw?.calories.orZeroFloat()
        // averageSteps is taken from the server, not computed from the steps list.
        val serverAverageSteps = statisticsDataRaw?.averageSteps.orZeroLong()
        // The mapped steps are copied into a new ArrayList.
        return StatisticData(
            steps = ArrayList(steps),
            distance = distance,
            moveMinutes = timeInMove,
            calories = calories,
            averageSteps = serverAverageSteps
        )
    }
}
