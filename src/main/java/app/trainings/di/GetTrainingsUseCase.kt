/*
 * Returns the repository's cached trainings as a list of strings from getCachedTrainings; execute
 * never reads its InstanceHolder argument.
 */
package app.trainings.di

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import trainings.repository.TrainingsRepository

class GetTrainingsUseCase(
    private val trainingRepository: TrainingsRepository,
) : UseCaseUnary<InstanceHolder, List<String>>() {
    override suspend fun execute(params: InstanceHolder): List<String> {
        return trainingRepository.getCachedTrainings()
    }
}
