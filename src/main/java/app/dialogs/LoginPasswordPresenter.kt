package app.dialogs

import app.action.ClickActions
import android.content.Intent
import com.vk.auth.base.BasePasswordAuthPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.JalsaVelSource
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.restore.RestoreNavValue
import com.vk.auth.restore.RestoreReason
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.api.dto.auth.VkAuthCredentials
import com.vk.superapp.api.states.VkAuthState

class LoginPasswordPresenter(
    authArgs: com.vk.auth.credentials.a_2.a_3?,
) : BasePasswordAuthPresenter() {

    var viewAttached: Boolean = false
    var login = ""
    var password = ""

    override fun n(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Other request codes return false so another handler can take the result.
        if (requestCode != 16843) return false
        // Any result other than RESULT_OK (-1) with data counts as a cancel.
        if (!(resultCode == -1 && data != null)) {
            RegistrationFunnel.E()
            if (Z().a().isEmpty())
                (a as LoginPasswordView?)?.onCredentialsPickCanceled()
        }
        // This request code is consumed whatever the result.
        return true
    }

    override fun r0() {
        (a as LoginPasswordView?)?.onStateReset()
    }

    override fun N(): AuthStatSender.Screen = AuthStatSender.Screen.LOGIN_PASSWORD

    override fun o(authView: com.vk.auth.base.a_2?) {
        // Always throws; views attach through attachView, which calls super.o itself.
        throw NullPointerException()
    }

    fun attachView(view: LoginPasswordView) {
        super.o(view)
        updateLoginButton(true)
        // Set once here and never reset in this class.
        if (!viewAttached) {
            viewAttached = true
        }
        // Saved credentials are shown on every attach.
        view.showSavedCredentials(Z().a())
        (a as LoginPasswordView?)?.setInputEnabled(true)
    }

    fun onLoginClick() {
        val currentState = VkAuthState.a_2;
        X(
            currentState.b(
                true,
                login,
                password,
                null
            ),
            BasePasswordPresenterAuthObserver(),
            p3 = ClickActions(onSuccess = { result -> (a as LoginPasswordView?)?.onPhoneValidated(result) }))

        // Throws if f is not an AuthStatSender.a_2.a.
        val element = this.f as AuthStatSender.a_2.a
        element.a(AuthStatSender.Screen.LOGIN_PASSWORD, AuthStatSender.Status.LOGIN, AuthStatSender.Element.LOGIN_BUTTON)
    }

    fun onForgotPasswordClick() {
        Y().u(RestoreReason.ForgetPassword(login, null, RestoreNavValue.LOGIN_PASSWORD_SCREEN))
        val element = this.f as AuthStatSender.a_2.a
        element.a(AuthStatSender.Screen.LOGIN_PASSWORD, AuthStatSender.Status.LOGIN, AuthStatSender.Element.FORGOT_PASSWORD_BUTTON)
    }

    /**
     * The button stays blocked while the login or the password is blank, whitespace included.
     */
    fun updateLoginButton(updateFields: Boolean) {
        if (updateFields) (a as LoginPasswordView?)?.showLoginError(login, password)
        (a as LoginPasswordView?)?.setLoginButtonBlocked(login.isBlank() || password.isBlank())
    }

    /**
     * Starts the silent login path, tagged with the BY_LOGIN source.
     */
    fun signInWithCredentials(credentials: VkAuthCredentials) {
        RegistrationFunnel.D()
        (a as LoginPasswordView?)?.showLoginError(
            credentials.a,
            credentials.b
        )
        X(
            VkAuthState.a_2.b(
                true,
                credentials.a,
                credentials.b ?: "",
                null
            ), meta = VkAuthMetaInfo(source = JalsaVelSource.BY_LOGIN)
        )
    }
}
