/*
 * Routes a failed confirmation-data load. API error code 104 is passed to the handler with a
 * callback that reports an unknown confirmation. Any other error shows retry and the handler's
 * default view.
 */
package com.vk.auth.loginconfirmation

import app.error3.ApiErrorHandler
import com.vk.api.sdk.exceptions.VKApiExecutionException

internal class HandleLoadError(private val presenter: VkLoginConfirmationPresenter) : (ApiErrorHandler) -> Unit {
    override fun invoke(commonError: ApiErrorHandler) {
        val error = commonError.error
        if (error is VKApiExecutionException && error.code == 104) {
            commonError.showError(ReportUnknownConfirmation(presenter))
        } else {
            presenter.view?.showRetry()
            commonError.showDefaultView()
        }
    }
}
