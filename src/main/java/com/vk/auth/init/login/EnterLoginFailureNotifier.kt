/*
 * Callback that makes the handler show its current error as a CommonErrorRetry holding the
 * presenter and the handler.
 */
package com.vk.auth.init.login

import app.error3.ApiErrorHandler

internal class EnterLoginFailureNotifier(
    private val presenter: EnterLoginPresenter,
    private val errorHolder: ApiErrorHandler
): Function0<Unit> {
    override fun invoke() {
        // The error is read from the handler on each call, not captured at construction.
        errorHolder.showError(CommonErrorRetry(
            exception = errorHolder.error,
            presenter = presenter,
            errorHolder = errorHolder
        ))
    }
}
