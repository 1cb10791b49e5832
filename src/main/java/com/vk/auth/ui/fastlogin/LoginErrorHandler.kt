/*
 * Handles a login API error by logging it, clearing the view's loading state, then letting the
 * error handler show its default error display.
 */
package com.vk.auth.ui.fastlogin

import app.error3.ApiErrorHandler
import com.vk.superapp.core.utils.VKCLogger

internal class LoginErrorHandler(
    private val presenter: VkFastLoginPresenter,
) : (ApiErrorHandler) -> Unit {

    override fun invoke(commonError: ApiErrorHandler) {
        VKCLogger.d(commonError.error)
        presenter.view.setLoading(isLoading = false)
        commonError.showDefaultView()
    }
}
