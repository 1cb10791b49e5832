package app.statistic.domain

import java.time.OffsetDateTime
import app.statistic.model.StatisticData
import app.tracker.data.PeriodStatisticsRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.tracker.data.model.PeriodType

class GetStatisticsUseCase(
    private val statisticRepository: PeriodStatisticsRepository
) : UseCaseUnary<GetStatisticsUseCase.Params, StatisticData>() {

    /**
     * Forwards the start date with its UTC offset and the period type unchanged, and returns the
     * repository's statistics.
     */
    override suspend fun execute(param: Params): StatisticData {
        return statisticRepository.getStatistic(
            time = param.startDate,
            type = param.period
        )
    }

    data class Params(
        val startDate: OffsetDateTime,
        val period: PeriodType
    )
}
