package app.trainings.di

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import trainings.repository.TrainingsRepository

class GetTrainingsByTagsUseCase(
    private val trainingRepository: TrainingsRepository,
) : UseCaseUnary<GetTrainingsByTagsUseCase.Params, TrainingsMetaList?>() {
    override suspend fun execute(params: Params): TrainingsMetaList? {
        // Tag ids are passed through as given; an empty list is not rejected here.
        return trainingRepository.getTrainingsMeta(params.tagIds)
    }

    data class Params(val tagIds: List<String>)
}
