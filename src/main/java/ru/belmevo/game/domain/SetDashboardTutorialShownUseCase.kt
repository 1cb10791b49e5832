/*
 * Marks the dashboard tutorial as shown by delegating to the tutorial storage, taking no
 * parameters and returning nothing.
 */
package ru.belmevo.game.domain

import game.DashboardTutorialStorage
import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SetDashboardTutorialShownUseCase(
    private val tutorialRepository: DashboardTutorialStorage,
) : UseCaseUnary<EmptyParams, Unit>() {
    override suspend fun execute(params: EmptyParams) = tutorialRepository.markDashboardTutorialShown()
}
