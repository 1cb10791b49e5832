/*
 * Declared to yield SocialNetworkSignUpParams for Odnoklassniki sign-up, but every execute call
 * ends in an IllegalStateException.
 */
package profile.signup

import android.content.Context
import app.media.metadata.InstanceHolder
import kotlin.coroutines.suspendCoroutine
import profile.ProfileSetup
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.presentation.socialnetworksignup.SocialNetworkSignUpParams

class OdnoklassnikiUseCase(context: Context, private val okManager: ProfileSetup) :
    UseCaseUnary<InstanceHolder, SocialNetworkSignUpParams>() {

    /**
     * error() throws inside the suspendCoroutine block, so the exception reaches the caller before
     * any suspension and the continuation is never resumed.
     */
    override suspend fun execute(params: InstanceHolder): SocialNetworkSignUpParams = suspendCoroutine { _ ->
        error("Odnoklassniki not initialized")
    }
}
