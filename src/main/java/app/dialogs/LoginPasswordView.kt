package app.dialogs

import com.vk.auth.base.AuthView
import com.vk.auth.oauth.VkOAuthService

/**
 * The login-and-password screen as LoginPasswordPresenter drives it (EnterLoginPasswordFragment).
 */
interface LoginPasswordView : AuthView {
    fun focusLogin()

    fun showSmartLockDialog(onConfirmAction: () -> Unit, onDenyOrCancelAction: () -> Unit)

    fun showIncorrectLogin()

    fun setCredentials(login: String, password: String?)

    /** Blocks the login button (true) or unblocks it. */
    fun setLoginButtonLoading(loading: Boolean)

    fun setOAuthServices(services: List<VkOAuthService>)

    fun setOAuthVisible(isVisible: Boolean)
}
