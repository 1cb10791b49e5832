package profile.signup

import app.media.metadata.InstanceHolder
import app.profile5.ProfileRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ProfileDataUseCase(private val profileRepository: ProfileRepository) :
    UseCaseUnary<InstanceHolder, String>() {

    /**
     * Params are ignored; the call center's phone (getCallCenterPhone reads v1/info/callCenterPhone).
     */
    override suspend fun execute(params: InstanceHolder) =
        profileRepository.getCallCenterPhone()
}
