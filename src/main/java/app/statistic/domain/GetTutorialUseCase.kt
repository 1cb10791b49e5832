package app.statistic.domain

import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.Flow
import app.tracker.data.DashboardTutorialStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetTutorialUseCase (  private val tutorialRepository: DashboardTutorialStorage) :
    UseCaseUnary<InstanceHolder, Flow<Boolean>>() {
    /**
     * Emits whether the dashboard tutorial has been shown, straight from the tutorial storage.
     */
    override suspend fun execute(input: InstanceHolder): Flow<Boolean> {
        return tutorialRepository.isTutorialShown()
    }

}
