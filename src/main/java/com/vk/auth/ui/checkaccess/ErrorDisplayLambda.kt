/*
 * Failure callback used by AccessFactorHandlerLambda after the SMS-code auth request. Like
 * ApiErrorDisplayLambda, it calls showCommonError with the VK API error code, or null for other
 * errors.
 */
package com.vk.auth.ui.checkaccess

import com.vk.api.sdk.exceptions.VKApiExecutionException
import app.error3.ApiErrorHandler

internal class ErrorDisplayLambda(
    private val instance: PasswordCheckPresenter
) : Function1<ApiErrorHandler, Unit> {
    override fun invoke(it: ApiErrorHandler) {
        (instance.view as BasePasswordCheckFragment).apply {
            showCommonError(
                (it.error as? VKApiExecutionException)?.code,
                it
            )
        }
    }
}
