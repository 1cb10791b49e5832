package bets.usecase

import at.c_2
import bets.repository.BetsApi
import domain.FlowUseCase
import ru.belmevo.bets.data.model.BetStatus

class BetStatusUseCase(private val betsRepository: BetsApi) :
    FlowUseCase<BetStatusUseCase.Params, Int>() {

    override fun observe(params: Params): c_2<Int> {
        // status may be null and is forwarded unchanged. The callback receives the Int values.
        return betsRepository.observeBetsByStatus(params.status, params.betsAmountCallback)
    }

    data class Params(
        val status: BetStatus?,
        val betsAmountCallback: (Int) -> Unit
    )
}
