/*
 * Presenter for a login-and-password sign-in screen: it keeps the typed login and password, pushes
 * them to the view, and starts auth when login is clicked or stored credentials arrive. Methods
 * touching the view use a nullable view, so while it is null they skip UI updates.
 */
package app.dialogs

import android.app.Activity
import android.content.Intent
import com.vk.auth.base.BasePasswordAuthPresenter
import com.vk.auth.credentials.CredentialsProvider
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.JalsaVelSource
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.restore.RestoreNavValue
import com.vk.auth.restore.RestoreReason
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.api.dto.auth.VkAuthCredentials
import com.vk.superapp.api.states.VkAuthState

class LoginPasswordPresenter(
    authArgs: CredentialsProvider.AuthArgsBuilder?,
) : BasePasswordAuthPresenter<LoginPasswordView>() {

    var viewAttached: Boolean = false
    var login = ""
    var password = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Other request codes return false; for this one, true is returned whatever the outcome.
        if (requestCode != 16843) return false
        // Any result other than RESULT_OK with data counts as a cancel.
        if (!(resultCode == Activity.RESULT_OK && data != null)) {
            RegistrationFunnel.logSmartLockUseCanceled()
            // The login field gets focus only when no OAuth services are offered.
            if (oAuthServices.isEmpty())
                view?.focusLogin()
        }
        return true
    }

    /** After a common sign-in error the entered password is cleared. */
    override fun onCommonErrorAction() {
        view?.setCredentials(login, null)
    }

    override fun getScreen(): AuthStatSender.Screen = AuthStatSender.Screen.LOGIN_PASSWORD

    /** A wrong login or password shows the screen's incorrect-login notice. */
    inner class LoginPasswordAuthObserver : BasePasswordPresenterAuthObserver() {
        override fun onIncorrectLoginData() {
            view?.showIncorrectLogin()
        }
    }

    override fun attachView(view: LoginPasswordView) {
        super.attachView(view)
        // Pushes the stored login and password into the new view and sets the button state before
        // OAuth services and interaction are enabled.
        updateLoginButton(true)
        if (!viewAttached) {
            viewAttached = true
        }
        view.setOAuthServices(oAuthServices)
        view.setInteractionEnabled(true)
    }

    fun onLoginClick() {
        // Auth uses login and password as currently stored, so they must be up to date before this
        // click; an incorrect pair ends in showIncorrectLogin.
        startAuth(VkAuthState.byLogin(login, password), LoginPasswordAuthObserver())

        statSender.onElementClick(AuthStatSender.Screen.LOGIN_PASSWORD, AuthStatSender.Status.LOGIN, AuthStatSender.Element.LOGIN_BUTTON)
    }

    fun onForgotPasswordClick() {
        authRouter.openRestore(RestoreReason.ForgetPassword(login, null, RestoreNavValue.LOGIN_PASSWORD_SCREEN))
        statSender.onElementClick(AuthStatSender.Screen.LOGIN_PASSWORD, AuthStatSender.Status.LOGIN, AuthStatSender.Element.FORGOT_PASSWORD_BUTTON)
    }

    fun updateLoginButton(updateFields: Boolean) {
        if (updateFields) view?.setCredentials(login, password)
        // The flag passed is true when either field is blank, e.g. login "user" with password "  "
        // gives true.
        view?.setLoginButtonLoading(login.isBlank() || password.isBlank())
    }

    fun signInWithCredentials(credentials: VkAuthCredentials) {
        RegistrationFunnel.logSmartLockUseAgreed()
        view?.setCredentials(
            credentials.username,
            credentials.password
        )
        // A null password is passed to the view as null but given to auth as an empty string.
        startAuth(
            VkAuthState.byLogin(
                credentials.username,
                credentials.password ?: ""
            ), metaInfo = VkAuthMetaInfo(jalsaVelSource = JalsaVelSource.BY_LOGIN)
        )
    }
}
