/*
 * Supplies the dashboard's prize list: the repository's user prizes, cut to at most the first
 * three in the order the repository returns them.
 */
package ru.belmevo.game.domain

import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.data.model.UserPrize
import usecases.GetUserPrizesUseCase

class GetDashboardUserPrizesUseCase(
    private val getUserPrizesUseCase: GetUserPrizesUseCase
) : UseCaseUnary<EmptyParams, List<UserPrize>>() {
    override suspend fun execute(params: EmptyParams): List<UserPrize> {
        return getUserPrizesUseCase.repository.getUserPrizes().take(3)
    }
}
