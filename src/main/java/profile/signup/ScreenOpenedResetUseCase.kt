/*
 * Calls resetStatus on ScreenOpenedRepository and ignores params; ScreenOpenedStatusUseCase reads
 * its status from the same repository type.
 */
package profile.signup

import app.media.metadata.InstanceHolder
import app.profile5.ScreenOpenedRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ScreenOpenedResetUseCase(private val screenOpenedRepository: ScreenOpenedRepository) :
    UseCaseUnary<InstanceHolder, Unit>() {

    override suspend fun execute(params: InstanceHolder) =
        screenOpenedRepository.resetStatus()
}
