/*
 * Builds sign-up parameters from VK auth data, taking the first name from the provider and passing
 * the phone through from params unchanged.
 */
package profile.signup

import app.profile5.SocialProfileProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.presentation.socialnetworksignup.SocialNetworkSignUpParams

class GetVkProfileUseCase(
    private val socialNetworksRepository: SocialProfileProvider
) : UseCaseUnary<GetVkProfileUseCase.Params, SocialNetworkSignUpParams>() {
    /**
     * The continuation is resumed before the block returns, so execute completes without
     * suspending; if getVkAuthData returns null, name is null.
     */
    override suspend fun execute(params: Params): SocialNetworkSignUpParams = suspendCoroutine { continuation ->
        val vkAuthData = socialNetworksRepository.getVkAuthData()
        continuation.resume(
            SocialNetworkSignUpParams(
                name = vkAuthData?.firstName,
                phone = params.phone
            )
        )
    }

    data class Params(val phone: Phone?)
}
