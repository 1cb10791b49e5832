/*
 * Forwards the reward code from its parameters to the data source's saveCity call and returns
 * nothing.
 */
package ru.belmevo.profile.domain

import app.profile5.LocationDataSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ActivateRewardUseCase(
    private val rewardRepository: LocationDataSource,
) : UseCaseUnary<ActivateRewardUseCase.Params, Unit>() {

    data class Params(
        val rewardCode: String,
    )

    override suspend fun execute(params: Params) {
        rewardRepository.saveCity(params.rewardCode)
    }

}
