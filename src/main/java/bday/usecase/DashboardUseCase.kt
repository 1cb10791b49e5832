package bday.usecase

import app.media.metadata.InstanceHolder
import app.bday.source.BDayTutorialSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class DashboardUseCase(
    private val dashboardRepository: BDayTutorialSource
) : UseCaseUnary<InstanceHolder, Result<*>>() {
    override suspend fun execute(params: InstanceHolder): Result<*> {
        // Ignores params and returns the source's tutorial-shown result as is.
        return dashboardRepository.isTutorialShown()
    }
}
