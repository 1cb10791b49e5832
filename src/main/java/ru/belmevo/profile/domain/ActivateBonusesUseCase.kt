/*
 * Passes the accrual code from Params straight to PromoCodesRepository.activateBonuses, adding no
 * validation and no result of its own.
 */
package ru.belmevo.profile.domain

import repository.PromoCodesRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ActivateBonusesUseCase(
    private val promoCodesRepository: PromoCodesRepository,
) : UseCaseUnary<ActivateBonusesUseCase.Params, Unit>() {

    override suspend fun execute(
        params: Params,
    ) {
        promoCodesRepository.activateBonuses(params.accrualCode)
    }

    data class Params(val accrualCode: String)
}
