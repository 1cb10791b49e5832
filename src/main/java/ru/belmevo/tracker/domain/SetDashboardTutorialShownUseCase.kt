/*
 * Records that the dashboard tutorial was shown by calling markTutorialShown(); the params value
 * is ignored and nothing is returned.
 */
package ru.belmevo.tracker.domain

import app.media.metadata.InstanceHolder
import app.tracker.data.DashboardTutorialStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SetDashboardTutorialShownUseCase(
    private val tutorialRepository: DashboardTutorialStorage,
) : UseCaseUnary<InstanceHolder, Unit>() {

    override suspend fun execute(params: InstanceHolder) {
        tutorialRepository.markTutorialShown()
    }
}
