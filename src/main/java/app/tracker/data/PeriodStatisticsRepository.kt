package app.tracker.data

import app.statistic.model.StatisticsData
import java.time.OffsetDateTime
import ru.belmevo.tracker.data.model.PeriodType

interface PeriodStatisticsRepository {
    /**
     * Fetches statistics for one period type, anchored at the given date.
     */
    suspend fun getPeriodStatistics(
        date: OffsetDateTime,
        period: PeriodType
    ): StatisticsData
}
