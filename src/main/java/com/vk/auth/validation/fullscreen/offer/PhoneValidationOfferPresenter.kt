package com.vk.auth.validation.fullscreen.offer

import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.auth.validation.internal.PhoneValidationContract.ValidationDialogMetaInfo
import com.vk.auth.validation.internal.PhoneValidationTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import superappbridges.superappApi
import validationoffer.PhoneValidationOfferView
import app.auth2.ValidationRouterListener
import auth3.PresenterTask

internal class PhoneValidationOfferPresenter(
    val metaInfo: ValidationDialogMetaInfo,
    val router: ValidationRouterListener,
) : BaseAuthPresenter<PhoneValidationOfferView>() {

    private val stateHolder = CompositeDisposable()
    private val tracker = PhoneValidationTracker()
    val errorCallback: (VkPhoneValidationErrorReason) -> Unit = ErrorEventPoster.instance

    /**
     * canSkip is set before trackShow so the value is already in place when the show event is
     * recorded.
     */
    init {
        tracker.canSkip = metaInfo.skipBehaviour.canSkip()
        tracker.trackShow()
    }

    override fun getScreen() = AuthStatSender.Screen.VERIFICATION_ASK_NUMBER

    /**
     * Asks the server to skip phone validation for this sid. On success the skip is tracked and
     * the given reason is still forwarded; a failed request is reported as API instead.
     */
    fun handleValidationError(reason: VkPhoneValidationErrorReason) {
        val sid = metaInfo.sid

        val onSuccess = {
            tracker.trackSkip()
            errorCallback(reason)
        }

        val onError = { _: Throwable ->
            errorCallback(VkPhoneValidationErrorReason.API)
        }

        // Loading turns on when the request is subscribed, and the subscription is added to
        // stateHolder.
        superappApi.auth.validateBySkippingPhone(sid)
            .doOnSubscribe(ShowProgressHandler(this))
            .subscribeIoUi(SkipResultHandler(onSuccess, this), CommonErrorHandler(onError))
            .addTo(stateHolder)
    }

    /**
     * Asks the server to send the code of this sid's validation. The SMS code screen follows (SmsCodeRouteHandler), also
     * after a recoverable API error (ValidateErrorHandler); loading shows while the request runs.
     */
    fun validate() {
        val phone = metaInfo.phoneMask.orEmpty()
        val allowSkip = metaInfo.skipBehaviour.canSkip()
        superappApi.auth.validatePhone(metaInfo.sid)
            .doOnSubscribe(ShowProgressRetryHandler(this))
            .doFinally(PresenterTask(this, 0))
            .subscribeIoUi(SmsCodeRouteHandler(this, allowSkip, phone), ValidateErrorHandler(this, phone, allowSkip, metaInfo.sid))
            .addTo(stateHolder)
    }

    /** The user asks to unlink the phone: the screen warns first. */
    fun onUnlinkClicked() {
        view?.showUnlinkWarning(metaInfo)
    }

    /** The user confirmed the unlinking: the validation ends as UNLINK. */
    fun unlink() {
        handleValidationError(VkPhoneValidationErrorReason.UNLINK)
    }

    /** The user kept the phone: the offer stays as it is. */
    fun onUnlinkCancelled() {}
}
