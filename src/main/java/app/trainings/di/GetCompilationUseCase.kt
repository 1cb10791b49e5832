/*
 * Loads one training compilation by id: execute passes Params.compilationId to the repository's
 * getTrainingCompilation and returns its result unchanged.
 */
package app.trainings.di

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.trainings.ui.TrainingCompilation
import trainings.repository.TrainingsRepository

class GetCompilationUseCase(
    private val repository: TrainingsRepository,
) : UseCaseUnary<GetCompilationUseCase.Params, TrainingCompilation>() {
    override suspend fun execute(params: Params): TrainingCompilation {
        return repository.getTrainingCompilation(params.compilationId)
    }

    data class Params(val compilationId: String)
}
