package oauth3

import android.content.Context
import com.vk.auth.oauth.OAuthManager
import com.vk.auth.oauth.strategy.EsiaOAuthStrategy

/**
 * ESIA OAuth strategy that passes the received code, or a failure, to the verification callbacks.
 */
internal class EsiaAuthStrategy(
    oauthManager: OAuthManager,
    context: Context,
    callback: OAuthCallbacks
) : EsiaOAuthStrategy(oauthManager, context) {
    private val callback: OAuthCallbacks = callback

    /**
     * Only the code is forwarded; the code verifier is dropped here.
     */
    override fun onCodeReceived(code: String, codeVerifier: String?) {
        callback.onPhoneEntered(code)
    }

    /**
     * The error text is not passed on to the callback.
     */
    override fun onError(errorText: String) {
        callback.onLoginFailed()
    }
}
