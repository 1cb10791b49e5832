package oauth3

import android.content.Context
import com.vk.auth.oauth.f_2
import com.vk.auth.oauth.strategy.EsiaOAuthStrategy
import com.vk.superapp.verification.account.e_2

/**
 * ESIA OAuth strategy that passes the received code, or a failure, to the verification callbacks.
 */
class EsiaAuthStrategy(
    oauthManager: f_2,
    context: Context,
    callback: e_2
) : EsiaOAuthStrategy(oauthManager, context) {
    private val callback: OAuthCallbacks = callback

    /**
     * Only the code is forwarded; the code verifier is dropped here.
     */
    override fun a(code: String, codeVerifier: String?) {
        callback.onPhoneEntered(code)
    }

    /**
     * The error text is not passed on to the callback.
     */
    override fun onError(errorText: String) {
        callback.onLoginStarted()
    }
}
