/*
 * Handles an ApiErrorHandler by asking it to show its error, with an action that passes that same
 * error to the presenter's handleError.
 */
package com.vk.auth.base

import app.error3.ApiErrorHandler

internal class CommonErrorHandler(
    private val presenter: BaseAuthPresenter<AuthView>,
) : (ApiErrorHandler) -> Unit {
    override fun invoke(commonError: ApiErrorHandler) {
        commonError.showError(
            PresenterErrorAction(
                presenter = presenter,
                error = commonError.error
            )
        )
    }
}
