package profile.signup

import app.profile5.ProfileRemoteRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.remote.params.SocialNetworkType

class SocialNetworkAuthUseCase(private val authRepository: ProfileRemoteRepository) :
    UseCaseUnary<SocialNetworkAuthUseCase.Params, UserEntity?>() {

    /**
     * Token and network go to the repository unchanged; a null user is returned as is.
     */
    override suspend fun execute(params: Params) = authRepository.getSocialUser(
        socialNetworkToken = params.token,
        socialNetworkType = params.network
    )

    data class Params(
        val token: String,
        val network: SocialNetworkType
    )
}
