/*
 * Passes the result of an OAuth redirect to the presenter. The code and nullable device id go to
 * onOAuthCodeReceived, and any error text goes to onOAuthError.
 */
package app.auth3

import app.oauth.OAuthCallback
import com.vk.auth.oauth.OAuthManager
import com.vk.auth.oauth.VkOAuthServicePresenter

class OAuthRedirectCallback(
    val presenter: VkOAuthServicePresenter,
    aOAuthManager: OAuthManager
) : OAuthCallback(aOAuthManager) {

    override fun onCodeReceived(code: String, deviceId: String?) =
        presenter.onOAuthCodeReceived(code, deviceId)

    override fun onError(errorText: kotlin.String) {
        presenter.onOAuthError(errorText)
    }
}
