package profile.signup

import app.media.metadata.InstanceHolder
import app.profile5.ProfileRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ProfileDataUseCase(private val profileRepository: ProfileRepository) :
    UseCaseUnary<InstanceHolder, ProfileDataEntity?>() {

    /**
     * Params are ignored; a null profile info result is returned unchanged.
     */
    override suspend fun execute(params: InstanceHolder) =
        profileRepository.getProfileInfo()
}
