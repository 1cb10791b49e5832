package ru.belmevo.profile.domain

import app.profile5.LocationDataSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ConvertBonusesUseCase(
    private val rewardRepository: LocationDataSource,
) : UseCaseUnary<ConvertBonusesUseCase.Params, Unit>() {

    data class Params(
        val bonusAmount: Int,
        val exchangeRate: Int,
    )

    /**
     * An exchangeRate of zero throws ArithmeticException. A negative amount rounds toward zero,
     * since % keeps the dividend's sign.
     */
    override suspend fun execute(params: Params) {
        // Round the amount down to a whole multiple of the exchange rate
        val value = params.bonusAmount - params.bonusAmount % params.exchangeRate
        /**
         * For example, 1250 at rate 500 gives 1250 - 250 = 1000.
         */
        rewardRepository.saveRegionId(value)
    }

}
