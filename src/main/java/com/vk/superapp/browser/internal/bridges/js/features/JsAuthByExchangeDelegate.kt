/*
 * Signs a user in by exchanging a token from the mini app and reports the result to the JS side
 * over the bridge. authenticate builds the exchange stream and hands it to runAuth. runAuth
 * installs the current access token on the API client when the stream is subscribed, and clears it
 * on success or on an error that is not handled. Errors go to AuthErrorRouter when a
 * FragmentActivity can be reached from the presenter's view. The router receives onSuccess as its
 * success callback, plus references back to this delegate.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import auth.AuthErrorRouter
import com.vk.auth.api.models.AuthResult
import com.vk.auth.authByExchangeToken
import com.vk.auth.main.AuthLib
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.auth.VkAuthCredentials
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.utils.VKCLogger
import io.reactivex.rxjava3.core.Observable
import lifecycle.disposeOnDestroy
import org.json.JSONObject
import sdk.superappApi
import sdk.superappAuth

internal class JsAuthByExchangeDelegate(
    context: Application,
    private val credentials: VkAuthCredentials?,
    internal val bridge: JsVkBrowserCoreBridge,
    private val authSuccessListener: (AuthResult) -> Unit
) {

    /**
     * Only the application context is kept; the Application passed in is not stored.
     */
    private val appContext = context.applicationContext

    fun authenticate(exchangeToken: String) {
        // If AuthLib's config cannot be read or has no sign-up meta info, VkAuthMetaInfo.DEFAULT
        // is used.
        runAuth(
            authByExchangeToken(
                appContext,
                exchangeToken,
                UserId.DEFAULT,
                runCatching { AuthLib.getConfig() }.getOrNull()
                    ?.signUpDataHolder?.metaInfo ?: VkAuthMetaInfo.DEFAULT
            )
        )
    }

    internal fun onSuccess(authResult: AuthResult) {
        // Clears the token that runAuth installed, before the JS side and the listener are told of
        // the success.
        superappApi().setAccessToken(null)

        bridge.sendEventSuccess(
            JsApiMethodType.AUTH_BY_EXCHANGE_TOKEN,
            JSONObject()
                .put("result", true)
        )

        authSuccessListener.invoke(authResult)
    }

    internal fun runAuth(single: Observable<AuthResult>) {
        // Read once when runAuth is called, not at subscribe time; doOnSubscribe later applies
        // this captured value.
        val accessToken = superappAuth().getAuth().accessToken
        val disposable = single
            .doOnSubscribe { superappApi().setAccessToken(accessToken) }
            .doFinally(CacheCleanupTask())
            .subscribe(
                ::onSuccess,
                { error ->
                    // unwraps the view context until a FragmentActivity is found
                    val viewContext = bridge.presenter?.getView()?.getActivity2()
                    // If the wrapper chain ends on a context that is neither a FragmentActivity
                    // nor a ContextWrapper, the as? cast gives null.
                    val activity = if (viewContext != null) {
                        var context: Context = viewContext
                        while (context !is FragmentActivity && context is ContextWrapper) {
                            context = context.baseContext
                        }
                        context as? FragmentActivity
                    } else {
                        null
                    }

                    // Without an activity no router can be built, so the token is cleared and the
                    // raw error goes straight to JS.
                    if (activity == null) {
                        VKCLogger.e("Activity is null, wtf?")

                        superappApi().setAccessToken(null)

                        bridge.sendEventError(JsApiMethodType.AUTH_BY_EXCHANGE_TOKEN, error)

                        return@subscribe
                    }

                    val authRouter = AuthErrorRouter(activity, ::onSuccess)

                    // A deactivation error is rebuilt with the same deactivationInfo and this
                    // delegate's credentials attached.
                    val actualError = if (error is AuthException.DeactivatedUserException) {
                        AuthException.DeactivatedUserException(error.deactivationInfo, credentials)
                    } else {
                        error
                    }

                    val isHandled = authRouter.handleError(
                        actualError,
                        runCatching { AuthLib.getConfig() }.getOrNull()
                            ?.signUpDataHolder?.metaInfo ?: VkAuthMetaInfo.DEFAULT,
                        RunAuthReference(this),
                        OnUserDeniedReference(this),
                        authRouter.defaultMode
                    )

                    // When the router handles the error, the token stays set and no event is sent
                    // from here; if the router succeeds, the result reaches onSuccess.
                    if (!isHandled) {
                        superappApi().setAccessToken(null)

                        bridge.sendEventError(JsApiMethodType.AUTH_BY_EXCHANGE_TOKEN, actualError)
                    }
                }
            )

        // The view may be null here; it is passed to disposeOnDestroy as it is.
        disposeOnDestroy(bridge.presenter?.getView(), disposable)
    }
}
