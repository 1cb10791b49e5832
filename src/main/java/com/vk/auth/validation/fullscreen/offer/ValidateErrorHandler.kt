/*
 * Error path of validatePhone: logs the error, then for a recoverable API error still opens the
 * SMS code screen; any other error goes to the ApiErrorHandler with a ShowErrorAction and is also
 * reported as API through errorCallback.
 */
package com.vk.auth.validation.fullscreen.offer

import app.error3.ApiErrorHandler
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.auth.validation.VkValidateRouterInfo
import com.vk.superapp.core.utils.VKCLogger
import vk.auth.ui.isRecoverableApiError

internal class ValidateErrorHandler(
    private val presenter: PhoneValidationOfferPresenter,
    private val phoneNumber: String,
    private val allowSkip: Boolean,
    private val sessionId: String
) : (ApiErrorHandler) -> Unit {

    override fun invoke(commonError: ApiErrorHandler) {
        val error = commonError.error
        VKCLogger.d(error)
        var invokeError = true
        // A recoverable error brings no response, so the screen gets the request's sid and no
        // validateResult.
        if (error is VKApiExecutionException && error.isRecoverableApiError()) {
            presenter.router.openValidate(
                VkValidateRouterInfo.EnterSmsCode(
                    phone = phoneNumber,
                    allowCallReset = false,
                    allowSkip = allowSkip,
                    sid = sessionId
                ),
                true
            )
            // Clearing the flag keeps errorCallback from posting an API error after this
            // navigation.
            invokeError = false
        } else {
            commonError.showError(ShowErrorAction(presenter, error))
        }
        if (invokeError) {
            presenter.errorCallback(VkPhoneValidationErrorReason.API)
        }
    }
}
