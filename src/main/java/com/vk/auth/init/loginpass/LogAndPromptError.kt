/*
 * Logs the error, then asks the view to focus the login field if the presenter's login is still
 * empty.
 */
package com.vk.auth.init.loginpass

import app.dialogs.LoginPasswordPresenter
import com.vk.superapp.core.utils.VKCLogger

internal class LogAndPromptError(private val presenter: LoginPasswordPresenter) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        VKCLogger.logError(it)
        if (presenter.login.isEmpty()) {
            presenter.view?.focusLogin()
        }
    }
}
