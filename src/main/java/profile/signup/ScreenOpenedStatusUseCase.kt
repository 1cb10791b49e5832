/*
 * Reads ScreenOpenedRepository.getStatus as a nullable Boolean, ignoring params; a null is passed
 * through rather than turned into false.
 */
package profile.signup

import app.media.metadata.InstanceHolder
import app.profile5.ScreenOpenedRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ScreenOpenedStatusUseCase(private val screenOpenedRepository: ScreenOpenedRepository) :
    UseCaseUnary<InstanceHolder, Boolean?>() {

    override suspend fun execute(params: InstanceHolder) =
        screenOpenedRepository.getStatus()
}
