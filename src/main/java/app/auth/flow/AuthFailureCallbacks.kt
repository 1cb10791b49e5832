/*
 * Adapts the AuthView callbacks to two lambdas: onAuthSuccess passes its AuthResult to onSuccess,
 * and showCancel calls onFallback. Each first calls AuthLib.d with this instance. Every other view
 * event is accepted and ignored, including finish, errors and phone validation.
 */
package app.auth.flow

import app.auth.events.AuthView
import app.auth.oauth.UiEvent
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.AuthLib
import com.vk.auth.main.SignUpData
import com.vk.auth.validation.VkPhoneValidationCompleteResult
import com.vk.auth.validation.VkPhoneValidationErrorReason

class AuthFailureCallbacks(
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

    override fun onSignUpData(t: Long, signUpData: SignUpData) = Unit

    override fun onPhoneValidated(result: VkPhoneValidationCompleteResult) = Unit

    override fun openOAuth(result: com.vk.auth.oauth.e_2) = Unit

    override fun showRequirement(additionalOauthAuthResult: UiEvent) = Unit

    override fun showMessage(token: String) = Unit
    override fun finish() = Unit

    override fun showError() = Unit
    override fun showRetry() = Unit
    /**
     * Cancel is the event that leads to the fallback here, not finish; AuthSuccessCallbacks uses
     * finish for this role.
     */
    override fun showCancel() {
        AuthLib.d(this)
        onFallback()
    }
}
