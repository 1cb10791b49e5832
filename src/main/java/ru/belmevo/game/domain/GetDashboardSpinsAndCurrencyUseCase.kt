/*
 * Collects the dashboard's spins and currency by running the spins use case and then the profile
 * use case, one after the other, and wraps both in one Result.
 */
package ru.belmevo.game.domain

import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.data.model.Currency
import ru.belmevo.game.data.model.DrameRex

class GetDashboardSpinsAndCurrencyUseCase(
    private val getSpinsUseCase: GetSpinsUseCase,
    private val getApiProfileUseCase: GetApiProfileUseCase
) : UseCaseUnary<EmptyParams, GetDashboardSpinsAndCurrencyUseCase.Result>() {
    data class Result(
        val spins: List<DrameRex>,
        val currency: Currency?
    )

    override suspend fun execute(params: EmptyParams): Result {
        val spins = getSpinsUseCase.execute(EmptyParams)
        /**
         * The profile is fetched through GetApiProfileUseCase, so this call also stores a profile
         * that has an id.
         */
        val currency = getApiProfileUseCase.execute(EmptyParams).currency

        return Result(
            spins = spins,
            currency = currency,
        )
    }
}
