package com.vk.auth.validation.fullscreen.offer

import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.auth.validation.internal.PhoneValidationContract.ValidationDialogMetaInfo
import com.vk.auth.validation.internal.PhoneValidationTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable as a_2
import superappbridges.superappApi
import validationoffer.PhoneValidationOfferView
import app.auth2.ValidationRouterListener

internal class PhoneValidationOfferPresenter(
    private val metaInfo: ValidationDialogMetaInfo,
    val router: ValidationRouterListener,
) : BaseAuthPresenter<PhoneValidationOfferView>() {

    private val stateHolder = a_2()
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

}
