/*
 * Connects the OkOAuthStrategy flow to the presenter. Each received code goes with its optional
 * device id to onOAuthCodeReceived, and each error text goes unchanged to onOAuthError.
 */
package app.auth3

import android.content.Context
import com.vk.auth.oauth.OAuthManager
import com.vk.auth.oauth.VkOAuthServicePresenter
import com.vk.auth.oauth.strategy.OkOAuthStrategy

internal class StrategyOAuthCallback(
    val service: VkOAuthServicePresenter,
    oAuthManager: OAuthManager,
    context: Context
) : OkOAuthStrategy(oAuthManager, context) {

    override fun onCodeReceived(code: String, deviceId: String?) =
        service.onOAuthCodeReceived(code, deviceId)

    override fun onError(errorText: kotlin.String) {
        service.onOAuthError(errorText)
    }
}
