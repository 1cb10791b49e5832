package ru.belmevo.ordering.presentation.cart

import ru.belmevo.ordering.domain.BonusesRepository
import app.cart.args.CartViewModel as CartApiActionsViewModel

class ApplyBonusesAction(private val viewModel: CartApiActionsViewModel) : (Boolean) -> Unit {
    override operator fun invoke(enable: Boolean) {
        val applyBonusesParams = BonusesRepository.Params(enable)
        // One call serves both turning bonuses on and off; each result reaches
        // mutableApplyBonusesEvent.
        viewModel.launchRequest(
            viewModel.mutableApplyBonusesEvent,
            viewModel.applyBonusesUseCase.applyBonuses(applyBonusesParams)
        )
    }
}
