/*
 * Runs phone validation for the fast-login flow and sends the result on. A successful request
 * writes the new sid and result into the caller's screen data, registers the caller's callback
 * with AuthLib and passes router info to the router. A failed request maps the error, shows it
 * through the view and reports it to the callback. The validation callback turns on the view's
 * progress indicator at subscription and turns it off in doFinally. The returned Disposable
 * belongs to the caller.
 */
package com.vk.auth.delegates.validatephone

import callbacks.ValidatePhoneResultCallback
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.ValidatePhoneHelper
import com.vk.auth.VkValidatePhoneRouterInfo
import com.vk.auth.commonerror.CommonApiErrorHandler
import com.vk.auth.main.AuthLib
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.screendata.VerificationScreenData
import com.vk.auth.ui.fastlogin.VkFastLoginValidatePhoneHandler
import com.vk.auth.ui.fastlogin.VkFastLoginView
import com.vk.superapp.core.utils.VKCLogger
import errorhandling.ErrorHandlingConfig
import vk.auth.ui.VkErrorMapper
import app.auth.fastlogin.FastLoginErrorDelegate
import io.reactivex.rxjava3.disposables.Disposable
import listeners.ListenerRegistry
import validation.ValidatePhoneErrorAction
import validation.VkFastLoginResultCallback

internal class VkValidatePhoneDelegate(
    val view: FastLoginErrorDelegate,
    private val router: VkFastLoginValidatePhoneHandler,
) : CommonApiErrorHandler {

    /**
     * The registry is created from the view on the first getPresenter call and reused after that.
     */
    private val presenter = lazy { view.createListenerRegistry() }

    override fun getPresenter(): ListenerRegistry = presenter.value

    fun validatePhone(
        data: VerificationScreenData,
        authMetaInfo: VkAuthMetaInfo,
        killPreviousAuth: Boolean,
        callback: ValidatePhoneResultCallback
    ): Disposable {
        // sid and phone come from the screen data, while canPostpone and isValidation are always
        // true for this flow.
        val validationInfo = ValidatePhoneHelper.ValidationInfo(
            sid = data.sid,
            phone = data.phone,
            canPostpone = true,
            isValidation = true
        )

        val validationCallback = ValidatePhoneHelper.ValidationCallback(
            onSubscribe = {
                (view.presenter.view as VkFastLoginView).showProgress(true)
            },
            doFinally = {
                (view.presenter.view as VkFastLoginView).showProgress(false)
            }
        )
        return subscribeWithErrorHandling(
            ValidatePhoneHelper.validatePhone(validationInfo, validationCallback),
            { validatePhoneResult ->
                data.sid = validatePhoneResult.sid
                // This changes the caller's data object, so the router info below carries the
                // updated sid and validation result.
                data.validationResult = validatePhoneResult

                // This is null when data.phone is null, and the router info then has no libverify
                // screen data.
                val libverifyScreenData =
                    data.phone?.let { ValidatePhoneHelper.buildLibverifyScreenData(VkClientAuthLib.appContext, it, validatePhoneResult) }

                val routerInfo = VkValidatePhoneRouterInfo(
                    killPreviousAuth = killPreviousAuth,
                    verificationScreenData = data,
                    sid = data.sid,
                    libverifyScreenData = libverifyScreenData,
                    authMetaInfo = authMetaInfo
                )

                // The caller's callback is wrapped and registered with AuthLib before the router
                // is invoked.
                AuthLib.addCallback(VkFastLoginResultCallback(callback))

                router.onValidatePhone(routerInfo)
            },
            { e ->
                val throwable = e.error
                VKCLogger.e("[VkValidatePhoneDelegate] phone validation failed")
                // The error is mapped once, before branching, so both display paths use the same
                // vkError.
                val vkError = VkErrorMapper.mapError(VkClientAuthLib.appContext, throwable, false)
                // API error code 1000 is shown through the view's own error handling
                if (throwable is VKApiExecutionException && throwable.code == 1000) {
                    // For this code the view gets the whole mapped error instead of plain text.
                    e.showError {
                        view.showError(vkError)
                    }
                } else {
                    e.showError {
                        // Errors flagged shouldSkip show nothing. Otherwise isToast chooses
                        // between a toast and an inline message with no second argument.
                        if (!vkError.shouldSkip) {
                            if (vkError.isToast) {
                                (view.presenter.view as VkFastLoginView).showErrorToast(vkError.text)
                            } else {
                                (view.presenter.view as VkFastLoginView).showErrorMessage(vkError.text, null)
                            }
                        }
                    }
                }
                // Every failure reaches the caller's callback with the original throwable,
                // whichever display branch ran.
                callback.onError(throwable)
            },
            ErrorHandlingConfig(errorCallback = ValidatePhoneErrorAction(this, 0))
        )
    }
}
