/*
 * Loads one task by its numeric id from the task source, with Params wrapping the id for the
 * UseCaseUnary contract.
 */
package bday.usecase

import app.bday.source.BDayTaskSource
import ru.belmevo.bday.data.model.Task
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class TaskUseCase(
    private val taskRepository: BDayTaskSource
) : UseCaseUnary<TaskUseCase.Params, Task>() {

    data class Params(
        val taskId: Long
    )

    override suspend fun execute(params: Params): Task = taskRepository.getTask(params.taskId)

}
