package app.signup

import com.vk.auth.base.AuthView
import io.reactivex.rxjava3.core.Observable
import textevents.TextChangeEvent

/**
 * The sign-up's password screen as EnterPasswordPresenter drives it: the password and its repeat, the edits of the
 * password field, the password error and the submit button.
 */
interface PasswordView : AuthView {
    fun setPasswords(password: String, repeatedPassword: String)

    fun passwordChanges(): Observable<TextChangeEvent>

    fun showError(message: String)

    fun hideError()

    fun setSubmitEnabled(isEnabled: Boolean)
}
