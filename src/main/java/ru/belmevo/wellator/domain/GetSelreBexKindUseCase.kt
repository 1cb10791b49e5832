/*
 * Wraps WellaTorDataSource.getSport as a unary use case and returns its result, null included,
 * inside Result; the InstanceHolder parameter is never read.
 */
package ru.belmevo.wellator.domain

import wellator.repository.WellaTorDataSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.wellator.api.models.Sport
import app.media.metadata.InstanceHolder

class GetSelreBexKindUseCase(
    private val wellaTorRepository: WellaTorDataSource
) : UseCaseUnary<InstanceHolder, GetSelreBexKindUseCase.Result>() {

    override suspend fun execute(params: InstanceHolder): Result {
        val sport = wellaTorRepository.getSport()
        return Result(sport = sport)
    }

    data class Result(
        val sport: Sport?,
    )
}
