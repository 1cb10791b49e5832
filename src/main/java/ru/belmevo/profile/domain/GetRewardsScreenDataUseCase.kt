package ru.belmevo.profile.domain

import app.profile.model.RewardsData
import app.profile5.LocationDataSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import usecase.EmptyParams

/** The rewards screen's data (v1/rewards): level, balances and the rewards, asked without a location. */
class GetRewardsScreenDataUseCase(
    private val rewardRepository: LocationDataSource,
) : UseCaseUnary<EmptyParams, RewardsData>() {

    override suspend fun execute(params: EmptyParams): RewardsData = rewardRepository.getRewards(null)
}
