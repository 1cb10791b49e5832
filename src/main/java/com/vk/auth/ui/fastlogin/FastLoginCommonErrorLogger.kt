/*
 * Logs an API error, re-enables country selection on the presenter's view, then lets the handler
 * show its default error view.
 */
package com.vk.auth.ui.fastlogin

import com.vk.superapp.core.utils.VKCLogger
import app.error3.ApiErrorHandler

internal class FastLoginCommonErrorLogger(
    private val presenter: VkFastLoginPresenter
) : (ApiErrorHandler) -> Unit {

    override fun invoke(commonError: ApiErrorHandler) {
        VKCLogger.logError("[FastLoginPresenter]", commonError.error)
        presenter.view.setChooseCountryEnable(true)

        commonError.showDefaultView()
    }
}
