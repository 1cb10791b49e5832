package bets.usecase

import bets.repository.BetsApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetBetByIdUseCase(private val betsRepository: BetsApi) :
    UseCaseUnary<GetBetByIdUseCase.Param, Bet?>() {

    /**
     * Forwards the id as given and returns the repository's nullable result unchanged.
     */
    override suspend fun execute(param: Param): Bet? {
        return betsRepository.getBet(param.id)
    }

    data class Param(
        val id: String
    )
}
