/*
 * Marks the dashboard tutorial as shown by calling the tutorial source, and completes with Unit
 * once that suspending call returns.
 */
package ru.belmevo.bday.domain

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.bday.source.BDayTutorialSource

class SetDashboardTutorialShownUseCase(
    private val dashboardRepository: BDayTutorialSource
) : UseCaseUnary<InstanceHolder, Unit>() {

    override suspend fun execute(params: InstanceHolder) {
        dashboardRepository.markTutorialShown()
    }
}
