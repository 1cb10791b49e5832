/*
 * Suspending lookup of StatisticData keyed by a point in time and a PeriodType.
 */
package app.tracker.data

import app.statistic.model.StatisticData
import java.time.OffsetDateTime
import ru.belmevo.tracker.data.model.PeriodType

interface PeriodStatisticsRepository {
    suspend fun getStatistic(
        time: OffsetDateTime,
        type: PeriodType
    ): StatisticData
}
