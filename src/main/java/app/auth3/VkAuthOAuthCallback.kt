/*
 * Runs the two sign-in paths of the VK OAuth strategy through the presenter. doVkAuth turns
 * JalsaVelInfo into a silent-token login, and doVkAuthByOAuth exchanges an OAuth code and its code
 * verifier for a session. Each path builds a stream, moves delivery to the main thread, lets the
 * presenter wrap it and then subscribes with an observer that logs errors. Errors raised by the
 * strategy itself go to onOAuthError.
 */
package app.auth3

import android.content.Context
import com.vk.auth.VkAuthHelper
import com.vk.auth.oauth.OAuthManager
import com.vk.auth.oauth.VkOAuthServicePresenter
import com.vk.auth.oauth.strategy.VkOAuthStrategy
import com.vk.jalsavel.JalsaVelInfo
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.core.utils.VKCLogger
import app.json.toObservableDefault
import app.vk.auth2.VkAuthResult
import kr.SchedulersProvider
import lr.Outcome
import oauth2.CodeExchangeAuthRequest
import kz.belmevo.android.app.R

class VkAuthOAuthCallback(
    val presenter: VkOAuthServicePresenter,
    oAuthManager: OAuthManager,
    context: Context
) : VkOAuthStrategy(oAuthManager, context) {

    override fun doVkAuth(jalsaVelInfo: JalsaVelInfo) {
        VKCLogger.log("[OAuthPresenter] doVkAuth")
        val metaInfo = presenter.getAuthState().authMetaInfo
        val silentTokenObservable = VkAuthHelper.createJalsaVelObservable(

            context = presenter.appContext,
            info = jalsaVelInfo,
            metaInfo = metaInfo
        )
            .observeOn(SchedulersProvider.mainThread())

        val observable = presenter.wrapAuthObservable(silentTokenObservable, false)

        presenter.subscribeAuth(
            observable = observable,
            observer = SilentTokenAuthObserver(presenter)
        )
    }

    override fun doVkAuthByOAuth(data: VkAuthResult.SuccessResult) {
        VKCLogger.log("[OAuthPresenter] doVkAuthByOAuth")
        val helper = VkAuthHelper
        val metaInfo = presenter.getAuthState().authMetaInfo
        val context = presenter.appContext
        val authResult = data.oauth
        // Without oauth data there is nothing to exchange, so the stream is built as an
        // UnknownException error, and AuthByOAuthObserver logs it.
        val authObservable = if (authResult == null) {
            Outcome.error(AuthException.UnknownException())
        } else {
            // The request carries the API version, the language, the PKCE code verifier and the
            // code, plus the redirect URI from resources. That URI has to match the one used when
            // the code was issued.
            helper.authenticateWithConfig(
                request = CodeExchangeAuthRequest(
                    v = SuperappApiCore.getApiVersion(),
                    lang = SuperappApiCore.getLangCode(),
                    codeVerifier = authResult.codeVerifier,
                    code = authResult.code,
                    redirectUri = context.getString(R.string.vk_external_oauth_redirect_url)
                ).toObservableDefault(),
                context = context,
                metaInfo = metaInfo
            )
        }
        // Both branches switch to the main thread here, so the presenter's observer receives
        // results on the UI thread.
        val observable = authObservable
            .observeOn(SchedulersProvider.mainThread())

        val observable2 = presenter.wrapAuthObservable(observable, false)

        presenter.subscribeAuth(
            observable = observable2,
            observer = AuthByOAuthObserver(presenter)
        )
    }

    override fun onError(errorText: kotlin.String) {
        presenter.onOAuthError(errorText)
    }
}
