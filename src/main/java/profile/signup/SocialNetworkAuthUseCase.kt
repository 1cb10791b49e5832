/*
 * Asks ProfileRemoteRepository, via getSocialProfile, about a social-network token and returns the
 * IsSocialNetworkExists result it gives.
 */
package profile.signup

import app.profile.model.IsSocialNetworkExists
import app.profile5.ProfileRemoteRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.remote.params.SocialNetworkType

class SocialNetworkAuthUseCase(private val authRepository: ProfileRemoteRepository) :
    UseCaseUnary<SocialNetworkAuthUseCase.Params, IsSocialNetworkExists>() {

    /**
     * Token and network go to the repository unchanged.
     */
    override suspend fun execute(params: Params) = authRepository.getSocialProfile(
        token = params.token,
        network = params.network
    )

    /**
     * token is a plain String with no emptiness check here, and network is the SocialNetworkType
     * sent alongside it.
     */
    data class Params(
        val token: String,
        val network: SocialNetworkType
    )
}
