/*
 * Routes a social sign-up request to the use case for the chosen network and returns the sign-up
 * parameters that use case produces. Only the VK path receives the caller's phone; the other two
 * are invoked with InstanceHolder.
 */
package profile.signup

import app.media.metadata.InstanceHolder
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.remote.params.SocialNetworkType
import ru.belmevo.profile.presentation.socialnetworksignup.SocialNetworkSignUpParams

class SocialNetworkSignUpUseCase(
    private val getVKProfileUseCase: GetVkProfileUseCase,
    private val getOKProfileUseCase: OdnoklassnikiUseCase,
    private val getFBProfileUseCase: SocialSignUpParamsUseCase
) : UseCaseUnary<SocialNetworkSignUpUseCase.Params, SocialNetworkSignUpParams>() {
    data class Params(
        val networkType: SocialNetworkType,
        val phone: Phone?
    )

    override suspend fun execute(params: Params): SocialNetworkSignUpParams {
        /**
         * The when is an expression, so it must cover every SocialNetworkType; adding a network
         * means adding a branch here.
         */
        return when (params.networkType) {
            SocialNetworkType.VKONTAKTE -> {
                getVKProfileUseCase.execute(GetVkProfileUseCase.Params(params.phone))
            }
            SocialNetworkType.FACEBOOK -> {
                getFBProfileUseCase.execute(InstanceHolder)
            }
            SocialNetworkType.ODNOKLASSNIKI -> {
                // Throws IllegalStateException("Odnoklassniki not initialized")
                getOKProfileUseCase.execute(InstanceHolder)
            }
        }
    }
}
