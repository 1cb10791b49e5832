/*
 * Exposes the provider's sign-in check as a unary use case returning a Boolean. It is called like
 * the other use cases, with an InstanceHolder argument.
 */
package app.payment

import app.auth.AppInfoProvider
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class AuthorizedUserUseCase(private val authorizedManager: AppInfoProvider) : UseCaseUnary<InstanceHolder, Boolean>() {
    /**
     * params is ignored; the result is only authorizedManager.isSignedIn().
     */
    override suspend fun execute(params: InstanceHolder) = authorizedManager.isSignedIn()
}
