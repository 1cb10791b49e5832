/*
 * Keeps providers for the auth view, the router and the sign-up strategy and invokes them on every
 * access, so the observer always talks to whatever view is current rather than one captured at
 * construction. The private action classes are small function objects that turn an auth answer or
 * an error into a dialog or a toast on that view. Their fallback texts come from string resources
 * read through the application context. A validation handler is also built here, and its errors
 * are routed into the view's handleAuthError.
 */
package com.vk.auth.base

import android.content.Context
import authflow.AuthDelegate
import app.callbacks6.AuthResultObserver
import com.vk.auth.handlers.NeedValidationHandler
import com.vk.auth.main.AuthRouter
import com.vk.auth.main.SignUpStrategy
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.oauth.OAuthErrorRouter
import com.vk.superapp.core.api.models.AuthAnswer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kz.belmevo.android.app.R

open class BaseAuthObserver(
    context: Context,
    private val authViewProvider: () -> AuthView?,
    private val signUpStrategyProvider: () -> SignUpStrategy,
    private val authActionsDelegate: AuthDelegate,
    private val authRouterProvider: () -> AuthRouter,
    private val authMetaInfo: VkAuthMetaInfo,
    private val oAuthErrorRouter: OAuthErrorRouter,
    private val disposables: CompositeDisposable
) : AuthResultObserver() {

    /**
     * Invoked on each access and may return null when no view is attached, which is why every use
     * goes through a safe call.
     */
    val authView: AuthView? get() = authViewProvider.invoke()

    val authRouter: AuthRouter get() = authRouterProvider.invoke()

    private object NoOpAction : () -> Unit {
        override fun invoke(): Unit = Unit
    }

    /**
     * With a non-null message and an attached view it shows that message in a dialog; otherwise it
     * falls back to a generic error toast, which is also dropped if there is no view.
     */
    private class ErrorMessageAction(
        private val errorMessage: String?,
        private val observer: BaseAuthObserver
    ) : () -> Unit {

        override fun invoke() {
            if (errorMessage != null) {
                val view = observer.authView
                if (view != null) {
                    view.showErrorDialog(errorMessage)
                    return
                }
            }

            observer.authView?.showToast(observer.appContext.getString(R.string.vk_auth_error))
        }
    }

    /**
     * Shows the supplied message, not the answer's text, as an error dialog on the current view.
     */
    private class CheckOtpErrorAction(
        private val answer: AuthAnswer,
        private val observer: BaseAuthObserver,
        private val errorMessage: String
    ) : () -> Unit {

        override fun invoke() {
            val isNotValidLengthOtp = when (answer.errorType) {
                "wrong_otp", "otp_format_is_incorrect" -> true
                else -> false
            }

            if (isNotValidLengthOtp) {
                observer.authView?.showErrorDialog(errorMessage)
            } else {
                observer.authView?.showErrorDialog(errorMessage)
            }
        }
    }

    private class UnknownOrErrorMessageAction(
        private val answer: AuthAnswer,
        private val observer: BaseAuthObserver
    ) : () -> Unit {

        override fun invoke() {
            val errorMessage = answer.errorMessage
            val errorView = observer.authView

            // An empty server message is replaced by the localized unknown-error string, so the
            // dialog never shows blank.
            if (errorMessage.isEmpty()) {
                errorView?.showErrorDialog(observer.appContext.getString(R.string.vk_auth_unknown_error))
            } else {
                errorView?.showErrorDialog(errorMessage)
            }
        }
    }

    private class InvalidSessionAction(
        private val observer: BaseAuthObserver
    ) : () -> Unit {

        override fun invoke() {
            observer.authView?.showErrorDialog(observer.appContext.getString(R.string.vk_auth_sign_up_invalid_session))
        }
    }

    /**
     * Takes the auth observable as its argument and passes it to the delegate's runAuth, unlike
     * the zero-argument actions.
     */
    private class RunAuthAction(
        private val authRunner: AuthDelegate
    ) : (Observable<*>) -> Unit {

        override fun invoke(auth: Observable<*>) {
            authRunner.runAuth(auth)
        }
    }

    private class NetworkErrorAction(
        private val observer: BaseAuthObserver
    ) : () -> Unit {

        override fun invoke() {
            observer.authView?.showToast(observer.appContext.getString(R.string.vk_auth_load_network_error))
        }
    }

    /**
     * The application context is kept so that the actions can read strings without holding the
     * activity context that was passed in.
     */
    private val appContext = context.applicationContext

    /**
     * The view delegate is taken from authView once, at construction, and is null if no view is
     * attached then; the error lambda, by contrast, resolves authView again on each call.
     */
    private val needValidationHandler: NeedValidationHandler = NeedValidationHandler(
        context,
        authMetaInfo,
        { error -> authView?.handleAuthError(error) },
        null,
        authView?.createCommonErrorViewDelegate()
    )
}
