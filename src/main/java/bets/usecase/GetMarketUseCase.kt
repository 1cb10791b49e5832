/*
 * Suspending use case that passes a bet id, an amount and a market id unchanged to the
 * repository's placeBet and returns the bet event it gives back.
 */
package bets.usecase

import bets.model.BetsEvent
import bets.repository.BetsApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetMarketUseCase(private val betsRepository: BetsApi) :
    UseCaseUnary<GetMarketUseCase.Param, BetsEvent>() {

    override suspend fun execute(param: Param): BetsEvent {
        // When a caller omits amount, placeBet receives 0.
        return betsRepository.placeBet(param.id, param.amount, param.marketId)
    }

    data class Param(
        val id: String,
        val amount: Int = 0,
        val marketId: String
    )
}
