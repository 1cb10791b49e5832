/*
 * Fetches tasks by status, turning a single availability flag into the list of statuses the task
 * source is asked for.
 */
package bday.usecase

import app.bday.source.BDayTaskSource
import ru.belmevo.bday.data.model.Task
import ru.belmevo.bday.data.model.TaskStatus
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class TasksByAvailabilityUseCase(
    private val repository: BDayTaskSource
) : UseCaseUnary<TasksByAvailabilityUseCase.Params, List<Task>>() {

    data class Params(
        val isAvailable: Boolean
    )

    override suspend fun execute(params: Params): List<Task> {
        /**
         * true asks for IDLE and IN_PROGRESS, false only for SUCCESS, and no other status is
         * requested.
         */
        val statuses = if (params.isAvailable) listOf(TaskStatus.IDLE, TaskStatus.IN_PROGRESS) else listOf(TaskStatus.SUCCESS)
        return repository.getTasks(statuses)
    }

}
