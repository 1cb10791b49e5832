package usecase

import game.DashboardTutorialStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/** Whether the game dashboard's tutorial was seen (read before it is shown). */
class IsDashboardTutorialShownUseCase(
    private val tutorialRepository: DashboardTutorialStorage,
) : UseCaseUnary<EmptyParams, Boolean>() {

    override suspend fun execute(params: EmptyParams): Boolean = tutorialRepository.isDashboardTutorialShown() == true
}
