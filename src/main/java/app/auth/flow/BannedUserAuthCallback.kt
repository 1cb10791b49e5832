/*
 * Reacts to only two AuthView events and ignores the rest: onAuthSuccess forwards the result to
 * onSuccess, and showRetry calls onError. AuthErrorHandler creates it for banned users and hands
 * it to AuthLib.a before opening the ban screen.
 */
package app.auth.flow

import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.AuthLib
import com.vk.auth.main.SignUpData
import com.vk.auth.oauth.e_2
import com.vk.auth.validation.VkPhoneValidationCompleteResult
import com.vk.auth.validation.VkPhoneValidationErrorReason
import app.auth.events.AuthView
import app.auth.oauth.UiEvent as AdditionalOauthAuthResult

class BannedUserAuthCallback(
    val onError: () -> Unit,
    val onSuccess: (AuthResult) -> Unit
) : AuthView {

    override fun showMessage(token: String) {}

    override fun openOAuth(result: e_2) {}

    override fun showPhoneError(reason: VkPhoneValidationErrorReason) {}

    override fun showSignUp() {}

    override fun finish() {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showCancel() {}

    /**
     * Here and in onAuthSuccess, this object is passed to AuthLib.d before the callback runs;
     * showError, unlike in the deactivated-user callback, does nothing.
     */
    override fun showRetry() {
        AuthLib.d(this)
        onError()
    }

    override fun showError() {}

    override fun onPhoneValidated(result: VkPhoneValidationCompleteResult) {}

    override fun onAuthSuccess(authResult: AuthResult) {
        AuthLib.d(this)
        onSuccess.invoke(authResult)
    }

    override fun showRequirement(additionalOauthAuthResult: AdditionalOauthAuthResult) {}

    override fun onSignUpData(sid: Long, signUpData: SignUpData) {}
}
