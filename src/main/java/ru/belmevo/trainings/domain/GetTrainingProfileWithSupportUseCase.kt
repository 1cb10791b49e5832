/*
 * Returns a TrainingsProfileWithSupport by handing the current coroutine scope to
 * getProfileWithSupport. The InstanceHolder argument is not read.
 */
package ru.belmevo.trainings.domain

import app.media.metadata.InstanceHolder
import kotlinx.coroutines.coroutineScope
import trainings.repository.ProfileStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import trainings.state.ProfileHolder
import app.trainings.ui.TrainingsProfileWithSupport

class GetTrainingProfileWithSupportUseCase(
    internal val profileRepository: ProfileStorage,
    internal val trainingsProfileStorage: ProfileHolder
) : UseCaseUnary<InstanceHolder, TrainingsProfileWithSupport>() {

    /**
     * coroutineScope waits for any child coroutines that getProfileWithSupport launches in this
     * scope before execute returns, and a failure in one of them cancels the call.
     */
    override suspend fun execute(
        params: InstanceHolder
    ) = coroutineScope { getProfileWithSupport(this) }
}
