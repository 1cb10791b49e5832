/*
 * Fetches search metadata for a set of tags: execute passes Params.tagIds, in the caller's order,
 * straight to getSearchMetadata and returns its TrainingsMeta.
 */
package app.trainings.di

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.trainings.data.model.TrainingsMeta
import trainings.repository.TrainingsRepository

class GetTrainingsByTagsUseCase(
    private val trainingRepository: TrainingsRepository,
) : UseCaseUnary<GetTrainingsByTagsUseCase.Params, TrainingsMeta>() {
    override suspend fun execute(params: Params): TrainingsMeta {
        return trainingRepository.getSearchMetadata(params.tagIds)
    }

    data class Params(val tagIds: List<String>)
}
