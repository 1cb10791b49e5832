/*
 * Loads forecast statistics for a chosen forecast format. execute hands the format from Param to
 * the repository's loadForecastFormat and returns its result as is.
 */
package bets.usecase

import bets.model.ForecastStatistics
import bets.repository.ForecastFormatRepository
import ru.belmevo.bets.data.model.ForecastFormat
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetForecastUseCase(
    private val betsUserRepository: ForecastFormatRepository
) : UseCaseUnary<GetForecastUseCase.Param, ForecastStatistics>() {

    override suspend fun execute(param: Param): ForecastStatistics {
        return betsUserRepository.loadForecastFormat(param.format)
    }

    data class Param(val format: ForecastFormat)
}
