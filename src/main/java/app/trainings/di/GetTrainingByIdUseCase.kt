package app.trainings.di

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import trainings.repository.TrainingsRepository
import ru.belmevo.trainings.data.model.TrainingData

class GetTrainingByIdUseCase(
    private val trainingRepository: TrainingsRepository,
) : UseCaseUnary<GetTrainingByIdUseCase.Param, TrainingData>() {
    /** The training with its details (video, progress); an unknown id fails. */
    override suspend fun execute(params: Param): TrainingData {
        return trainingRepository.getTraining(params.trainingId)
    }

    data class Param(val trainingId: String)
}
