/*
 * Rx error consumer that takes the Throwable out of an ApiErrorHandler, hands it to the callback
 * first, then logs it.
 */
package com.vk.auth.validation.fullscreen.offer

import app.error3.ApiErrorHandler
import com.vk.superapp.core.utils.VKCLogger

internal class CommonErrorHandler(
    private val callback: (Throwable) -> Unit
) : (ApiErrorHandler) -> Unit {

    override fun invoke(commonError: ApiErrorHandler) {
        val error = commonError.error
        callback(error)
        VKCLogger.d(error)
    }

}
