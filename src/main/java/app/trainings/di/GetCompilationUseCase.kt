package app.trainings.di

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import trainings.repository.TrainingsRepository

class GetCompilationUseCase(
    private val repository: TrainingsRepository,
) : UseCaseUnary<GetCompilationUseCase.Params, ProfileModel?>() {
    override suspend fun execute(params: Params): ProfileModel? {
        // The compilation id goes to getTrainingById unchanged; the result is a ProfileModel or
        // null.
        return repository.getTrainingById(params.compilationId)
    }

    data class Params(val compilationId: String)
}
