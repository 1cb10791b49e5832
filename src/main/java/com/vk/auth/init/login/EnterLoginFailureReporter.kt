/*
 * No-argument function that, when invoked, has the handler display its stored error wrapped in a
 * CommonErrorRetry tied to the presenter.
 */
package com.vk.auth.init.login

import app.error3.ApiErrorHandler

internal class EnterLoginFailureReporter(
    private val presenter: EnterLoginPresenter,
    private val errorHolder: ApiErrorHandler
): Function0<Unit> {
    override fun invoke() {
        // The handler passes itself into the retry object, so whatever the retry does goes back to
        // the same handler.
        errorHolder.showError(CommonErrorRetry(
            exception = errorHolder.error,
            presenter = presenter,
            errorHolder = errorHolder
        ))
    }
}
