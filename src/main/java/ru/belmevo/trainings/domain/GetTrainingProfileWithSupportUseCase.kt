package ru.belmevo.trainings.domain

import app.media.metadata.InstanceHolder
import kotlinx.coroutines.coroutineScope
import trainings.repository.ProfileStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import trainings.state.ProfileHolder

class GetTrainingProfileWithSupportUseCase(
    private val profileRepository: ProfileStorage,
    private val trainingsProfileStorage: ProfileHolder
) : UseCaseUnary<InstanceHolder, TrainingProfile?>() {

    /**
     * Params are ignored; the repository resolves the profile using the holder, and the result may
     * be null.
     */
    override suspend fun execute(
        params: InstanceHolder
    ) = coroutineScope { profileRepository.executeGetTrainingProfileWithSupport(trainingsProfileStorage) }
}
