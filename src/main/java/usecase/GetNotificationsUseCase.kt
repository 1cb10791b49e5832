package usecase

import game.GameTasksDataSource
import game.model.GameNotification
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/** The game's rewards granted since the last look (the dashboard shows the first in a sheet). */
class GetNotificationsUseCase(
    private val repository: GameTasksDataSource,
) : UseCaseUnary<EmptyParams, List<GameNotification>>() {

    override suspend fun execute(params: EmptyParams): List<GameNotification> = repository.getNotifications()
}
