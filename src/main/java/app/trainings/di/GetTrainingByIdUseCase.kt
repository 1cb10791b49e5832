package app.trainings.di

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import trainings.repository.TrainingsRepository

class GetTrainingByIdUseCase(
    private val trainingRepository: TrainingsRepository,
) : UseCaseUnary<GetTrainingByIdUseCase.Param, TrainingData?>() {
    /**
     * The result is nullable, so callers must handle a training id with no TrainingData.
     */
    override suspend fun execute(params: Param): TrainingData? {
        return trainingRepository.getTrainingData(params.trainingId)
    }

    data class Param(val trainingId: String)
}
