package ru.belmevo.ordering.domain

import ordering.repo.CartOrderService
import result.ActionResult
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * Spends the user's bonuses on the cart, or stops spending them (the service's applyBonuses is the
 * apply-bonuses call); the cart it answers with replaces the saved cart.
 */
class ApplyBonusesUseCaseImpl(
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
) : UseCaseUnary<BonusesRepository.Params, Unit>(), BonusesRepository {

    override fun applyBonuses(params: BonusesRepository.Params): ActionResult = executeFlow(params)

    override suspend fun execute(params: BonusesRepository.Params) {
        saveCartUseCase.execute(SaveCartUseCase.Params(cartFull = cartRepository.applyBonuses(params.applyBonuses)))
    }
}
