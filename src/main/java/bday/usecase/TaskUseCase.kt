package bday.usecase

import app.bday.source.BDayTaskSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class TaskUseCase(
    private val taskRepository: BDayTaskSource
) : UseCaseUnary<TaskUseCase.Params, Result<*>>() {

    data class Params(
        val taskId: Long
    )

    /**
     * Passes taskId straight to the source without any checks.
     */
    override suspend fun execute(params: Params): Result<*> = taskRepository.getTask(params.taskId)

}
