/*
 * Returns whatever ProfileRepository.getProfile gives, typed as the nullable local Profile model
 * (aliased ProfileLocalDataEntity); params are ignored, and a null reaches the caller unchanged.
 */
package profile.signup

import app.media.metadata.InstanceHolder
import app.profile5.ProfileRepository
import ru.belmevo.profile.data.model.Profile as ProfileLocalDataEntity
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetProfileUseCase2(private val profileRepository: ProfileRepository) :
    UseCaseUnary<InstanceHolder, ProfileLocalDataEntity?>() {

    override suspend fun execute(params: InstanceHolder) =
        profileRepository.getProfile()
}
