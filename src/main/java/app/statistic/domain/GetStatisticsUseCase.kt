package app.statistic.domain

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import app.tracker.data.PeriodStatisticsRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.tracker.data.model.PeriodType

class GetStatisticsUseCase(
    private val statisticRepository: PeriodStatisticsRepository
) : UseCaseUnary<GetStatisticsUseCase.Params, Flow<Statistics>>() {

    /**
     * Forwards the start date with its UTC offset and the period type unchanged, and returns the
     * repository's statistics flow.
     */
    override suspend fun execute(param: Params): Flow<Statistics> {
        return statisticRepository.getPeriodStatistics(
            startDate = param.startDate,
            period = param.period
        )
    }

    data class Params(
        val startDate: OffsetDateTime,
        val period: PeriodType
    )
}
