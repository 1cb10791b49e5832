/*
 * Shows the smart-lock dialog for retrieved credentials, with a confirm action that signs in with
 * them and a cancel action of ResetLoginAction; any error while showing it is logged, not
 * rethrown.
 */
package com.vk.auth.init.loginpass

import app.dialogs.LoginPasswordPresenter
import com.vk.superapp.api.dto.auth.VkAuthCredentials
import com.vk.superapp.core.utils.VKCLogger

internal class AskCredentialsReference(private val presenter: LoginPasswordPresenter) : (VkAuthCredentials) -> Unit {
    override fun invoke(it: VkAuthCredentials) {
        try {
            presenter.view?.showSmartLockDialog(
                SubmitCredentials(presenter, it),
                ResetLoginAction(presenter)
            )
        } catch (e: Throwable) {
            VKCLogger.logError(e)
        }
    }
}
