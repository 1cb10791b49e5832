/*
 * Adapts the AuthView callbacks to two lambdas: onAuthSuccess passes its AuthResult to onSuccess,
 * and finish calls onFallback. Each first calls AuthLib.d with this instance. All other view
 * events are ignored, cancel among them.
 */
package app.auth.flow

import app.auth.events.AuthView
import app.auth.oauth.UiEvent
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.AuthLib
import com.vk.auth.main.SignUpData
import com.vk.auth.validation.VkPhoneValidationCompleteResult
import com.vk.auth.validation.VkPhoneValidationErrorReason

class AuthSuccessCallbacks(
    private val onFallback: () -> Unit,
    private val onSuccess: (AuthResult) -> Unit,
) : AuthView {
    override fun showLoading() = Unit

    override fun hideLoading() = Unit

    override fun showSignUp() = Unit

    override fun showPhoneError(reason: VkPhoneValidationErrorReason) = Unit

    override fun onAuthSuccess(authResult: AuthResult) {
        AuthLib.d(this)
        onSuccess(authResult)
    }

    override fun onSignUpData(t: Long, signUpData: SignUpData) {
    }

    override fun onPhoneValidated(result: VkPhoneValidationCompleteResult) = Unit

    override fun openOAuth(result: com.vk.auth.oauth.e_2) = Unit

    override fun showRequirement(additionalOauthAuthResult: UiEvent) = Unit

    override fun showMessage(token: String) = Unit
    /**
     * finish reaches onFallback even after onAuthSuccess has run, since nothing here records a
     * success; AuthFailureCallbacks gives this role to showCancel.
     */
    override fun finish() {
        AuthLib.d(this)
        onFallback()
    }

    override fun showError() = Unit
    override fun showRetry() = Unit
    override fun showCancel() = Unit
}
