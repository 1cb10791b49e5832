/*
 * Handles a failed password check: it logs the error, then, through the handler's showError
 * callback, shows the mapped error text on the view unless an error is already on display.
 */
package com.vk.auth.enterpassword

import com.vk.superapp.core.utils.VKCLogger
import app.error3.ApiErrorHandler
import vk.auth.ui.VkErrorMapper

internal class PasswordCheckErrorLambda(private val presenter: EnterPasswordPresenter) : (ApiErrorHandler) -> Unit {

    override fun invoke(it: ApiErrorHandler) {
        val throwable = it.error
        VKCLogger.d(throwable)
        it.showError {
            if (!presenter.passwordErrorShown) {
                val view = presenter.view
                if (view != null) {
                    view.showError(
                        VkErrorMapper.mapError(presenter.context, throwable, false).text
                    )
                }
            }
            // Set even when the view is null, so later errors stay silent until
            // PasswordCheckResultLambda resets the flag.
            presenter.passwordErrorShown = true
        }
    }
}
