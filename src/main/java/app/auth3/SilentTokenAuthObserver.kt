/*
 * Observes the silent-token authentication stream and overrides only onError, logging each failure
 * under the authBySilentTokenWithoutCheck tag; all other handling is inherited.
 */
package app.auth3

import com.vk.auth.base.AuthView
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.oauth.VkOAuthServicePresenter
import com.vk.superapp.core.utils.VKCLogger

class SilentTokenAuthObserver(
    val presenter: VkOAuthServicePresenter
) : BaseAuthPresenter.PresenterAuthObserver() {

    override fun onError(throwable: Throwable) {
        VKCLogger.logError("[OAuthPresenter] authBySilentTokenWithoutCheck", throwable)
    }
}
