package usecase

import game.TaskApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.data.model.Task
import ru.belmevo.game.data.model.TaskStatus

/** The game's tasks of one tab: available ones (not done or under way) or the completed ones. */
class GetTasksUseCase(private val repository: TaskApi) : UseCaseUnary<GetTasksUseCase.Params, List<Task>>() {

    data class Params(val isAvailable: Boolean)

    override suspend fun execute(params: Params): List<Task> = repository.getTasks(
        if (params.isAvailable) listOf(TaskStatus.IDLE, TaskStatus.IN_PROGRESS) else listOf(TaskStatus.SUCCESS)
    )
}
