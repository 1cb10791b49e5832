/*
 * Error action that wraps the handler's error in a ShowErrorAction bound to the presenter and
 * gives it to the handler's showError.
 */
package com.vk.auth.verification.checkaccess

import app.error3.ApiErrorHandler

internal class NotifyCommonErrorAction(
    private val presenter: SmsCheckAccessPresenter
) : (ApiErrorHandler) -> Unit {
    override fun invoke(commonError: ApiErrorHandler) {
        val e = commonError.error
        commonError.showError(
            ShowErrorAction(presenter, e)
        )
    }
}
