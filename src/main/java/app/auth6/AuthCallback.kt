/*
 * Adapts the auth view callbacks to an AuthResultHandler and passes on just two outcomes: a
 * sign-up request reaches the handler as onError with a null argument, and a successful
 * authorization hands over its AuthResult through onSuccess. Every other view callback does
 * nothing, so loading, retry, error, message and navigation events have no effect here.
 */
package app.auth6

import app.auth.events.AuthLogoutView
import authresult.AuthResultHandler
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.AuthLib
import com.vk.auth.main.SignUpData
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.oauth.e_2
import com.vk.auth.validation.VkPhoneValidationCompleteResult
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.superapp.bridges.LogoutReason
import app.auth.oauth.UiEvent

class AuthCallback(val authCallback: AuthResultHandler) : AuthLogoutView {
    override fun showLoading() = Unit
    override fun showSignUp() {
        // Both forwarding paths call AuthLib.d with this object before the handler is notified.
        AuthLib.d(this)
        authCallback.onError(null)
    }
    override fun showRetry() = Unit
    override fun hideLoading() = Unit
    override fun showCancel() = Unit
    override fun onRetry() = Unit
    override fun showError() = Unit
    override fun openService(service: VkOAuthService) = Unit
    override fun showMessage(token: String) = Unit
    override fun finish() = Unit
    override fun showPhoneError(reason: VkPhoneValidationErrorReason) = Unit
    override fun onComplete() = Unit
    override fun onSignUpData(sid: Long, signUpData: SignUpData) = Unit
    override fun onPhoneValidated(result: VkPhoneValidationCompleteResult) = Unit
    override fun openOAuth(result: e_2) = Unit
    override fun showRequirement(additionalOauthAuthResult: UiEvent) = Unit

    override fun onAuthSuccess(authResult: AuthResult) {
        AuthLib.d(this)
        authCallback.onSuccess(authResult)
    }

    override fun logout(logoutReason: LogoutReason) = Unit
}
