/*
 * Reports whether the dashboard tutorial was shown, read from tutorial storage; the input is
 * ignored.
 */
package app.statistic.domain

import app.media.metadata.InstanceHolder
import app.tracker.data.DashboardTutorialStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetTutorialUseCase (  private val tutorialRepository: DashboardTutorialStorage) :
    UseCaseUnary<InstanceHolder, Boolean>() {
    override suspend fun execute(input: InstanceHolder): Boolean {
        // Comparing with true turns a null stored value into false.
        return tutorialRepository.isTutorialShown == true
    }

}
