/*
 * Fetches a single bet event by its string id in one suspending call, passing the id unchanged to
 * the repository's getBet.
 */
package bets.usecase

import bets.model.BetsEvent
import bets.repository.BetsApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetBetByIdUseCase(private val betsRepository: BetsApi) :
    UseCaseUnary<GetBetByIdUseCase.Param, BetsEvent>() {

    override suspend fun execute(param: Param): BetsEvent {
        return betsRepository.getBet(param.id)
    }

    data class Param(
        val id: String
    )
}
