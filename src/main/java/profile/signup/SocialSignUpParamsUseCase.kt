/*
 * Builds SocialNetworkSignUpParams from the Facebook profile that SocialProfileProvider returns,
 * ignoring params.
 */
package profile.signup

import app.media.metadata.InstanceHolder
import app.profile5.SocialProfileProvider
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.presentation.socialnetworksignup.SocialNetworkSignUpParams

class SocialSignUpParamsUseCase(
    private val socialNetworksRepository: SocialProfileProvider
) : UseCaseUnary<InstanceHolder, SocialNetworkSignUpParams>() {

    override suspend fun execute(params: InstanceHolder): SocialNetworkSignUpParams {
        val profile = socialNetworksRepository.getFacebookProfile()
        // Only firstName is carried over; when getFacebookProfile returns null, the params get a
        // null first name instead of the call failing.
        return SocialNetworkSignUpParams(profile?.firstName)
    }
}
