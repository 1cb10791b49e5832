/*
 * Reports whether the birthday tutorial was already shown by delegating straight to the tutorial
 * source; its InstanceHolder parameter goes unused.
 */
package bday.usecase

import app.media.metadata.InstanceHolder
import app.bday.source.BDayTutorialSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class DashboardUseCase(
    private val dashboardRepository: BDayTutorialSource
) : UseCaseUnary<InstanceHolder, Boolean>() {
    override suspend fun execute(params: InstanceHolder): Boolean {
        return dashboardRepository.isTutorialShown()
    }
}
