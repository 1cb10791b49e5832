package ru.belmevo.ordering.presentation.cart

import kotlinx.coroutines.flow.map
import ru.belmevo.ordering.domain.BonusesRepository
import viewmodel.CartApiActionsViewModel

class ApplyBonusesAction(private val viewModel: CartApiActionsViewModel) : (Boolean) -> Unit {
    override operator fun invoke(enable: Boolean) {
        val getBonusesInfoRequest = BonusesRepository.ApplyBonusesParams(enable)
        // One call serves both turning bonuses on and off; only applyBonuses from each result
        // reaches mutableApplyBonusesEvent.
        viewModel.launchLoadData(
            viewModel.mutableApplyBonusesEvent,
            viewModel.applyBonusesUseCase.observeBonuses(getBonusesInfoRequest).map { applyBonusesResult -> applyBonusesResult.applyBonuses }
        )
    }
}
