/*
 * Reports whether the user is signed in, as the app info provider tells it. The InstanceHolder
 * argument is not used.
 */
package app.domain.usecases

import app.auth.AppInfoProvider
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class IsAuthorizedUseCase(private val authorizedManager: AppInfoProvider) : UseCaseUnary<InstanceHolder, Boolean>() {

    override suspend fun execute(params: InstanceHolder): Boolean {
        return authorizedManager.isSignedIn()
    }
}
