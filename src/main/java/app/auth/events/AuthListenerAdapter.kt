/*
 * Gives the AuthView contract a single working callback: every method except showError has an
 * empty body. showError hands this adapter to AuthLib.d and then, using the fields of host, either
 * calls R on b or finishes a.
 */
package app.auth.events

import com.vk.auth.api.models.AuthResult
import com.vk.auth.d_2
import com.vk.auth.main.AuthLib
import com.vk.auth.main.SignUpData
import com.vk.auth.main.h_2
import com.vk.auth.oauth.e_2
import com.vk.auth.validation.VkPhoneValidationCompleteResult
import com.vk.auth.validation.VkPhoneValidationErrorReason
import app.auth.oauth.UiEvent as AdditionalOauthAuthResult

internal class AuthListenerAdapter(
    private val host: h_2
) : AuthView {
    override fun showLoading() {
    }

    override fun showError() {
        AuthLib.d(this)
        with (host) {
            // A null result from C stops here, as does a false result from d_2.O, so nothing is
            // closed.
            app.glue.C(c)?.let { errorFragment ->
                if (d_2.O(b, errorFragment)) {
                    // The count from E picks the exit: any value above zero calls b.R(), zero or
                    // below calls a.finish().
                    if (app.glue.E() > 0) b.R()
                    else a.finish()
                }
            }
        }
    }

    override fun showCancel() {
    }

    override fun hideLoading() {
    }

    override fun onAuthSuccess(authResult: AuthResult) {
    }

    override fun showRequirement(additionalOauthAuthResult: AdditionalOauthAuthResult) {
    }

    override fun finish() {
    }

    override fun onPhoneValidated(result: VkPhoneValidationCompleteResult) {
    }

    override fun showSignUp() {
    }

    override fun onSignUpData(sid: Long, signUpData: SignUpData) {
    }

    override fun showRetry() {
    }

    override fun showPhoneError(reason: VkPhoneValidationErrorReason) {
    }

    override fun showMessage(token: String) {
    }

    override fun showContent() {
    }
}
