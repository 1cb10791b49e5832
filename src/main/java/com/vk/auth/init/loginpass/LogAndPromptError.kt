package com.vk.auth.init.loginpass

import app.dialogs.EnterLoginPasswordPresenter
import com.vk.superapp.core.utils.VKCLogger

internal class LogAndPromptError(private val presenter: EnterLoginPasswordPresenter) : (Throwable) -> Unit {
    /**
     * Logs the error, then focuses the login field only when the login is still empty.
     */
    override fun invoke(it: Throwable) {
        VKCLogger.logError(it)
        if (presenter.authData().login().isEmpty()) {
            presenter.view?.focusLogin()
        }
    }
}
