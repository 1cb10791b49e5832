/*
 * Clears the ProfileStorage cache when run and returns Unit. The InstanceHolder argument is not
 * read, so any instance works as input.
 */
package ru.belmevo.trainings.domain

import app.media.metadata.InstanceHolder
import trainings.repository.ProfileStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SetSplashShownUseCase(
    private val profileRepository: ProfileStorage
) : UseCaseUnary<InstanceHolder, Unit>() {

    override suspend fun execute(
        params: InstanceHolder
    ) = profileRepository.clearCache()
}
