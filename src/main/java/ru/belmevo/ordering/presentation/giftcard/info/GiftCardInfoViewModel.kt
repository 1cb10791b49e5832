package ru.belmevo.ordering.presentation.giftcard.info

import androidx.lifecycle.MutableLiveData
import app.error4.ErrorInfo
import livedata.MutableLiveEvent
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.ApplyGiftCardPaymentUseCase

/**
 * Exposes the dialog params as MutableLiveData and reports payment outcomes and parsed errors as separate
 * events.
 */
internal class GiftCardInfoViewModel(
    private val applyGiftCardPaymentUseCase: ApplyGiftCardPaymentUseCase,
    private val inDestinations: GiftCardInfoDestinations
) : BaseViewModel() {

    val mutableParams = MutableLiveData<GiftCardDialogFragment.Params>()
    val params: MutableLiveData<GiftCardDialogFragment.Params> = mutableParams

    /**
     * Result<Unit> carries only success or failure, with no payload.
     */
    private val mutableEvent = MutableLiveEvent<Result<Unit>>()
    val event: MutableLiveEvent<Result<Unit>> = mutableEvent

    /**
     * Errors go out already parsed as ErrorInfo.
     */
    private val mutableParsedError = MutableLiveEvent<ErrorInfo>()
    val parsedError: MutableLiveEvent<ErrorInfo> = mutableParsedError

    /** Pays the order with the validated card; the outcome comes as [event]. */
    fun pay() {
        val params = mutableParams.value ?: return
        launchLoadData(mutableEvent, applyGiftCardPaymentUseCase.executeFlow(
            ApplyGiftCardPaymentUseCase.Params(params.orderNumber, params.giftCard.number, params.giftCard.pin)))
    }

    /** An error with no sheet of its own, shown as a snackbar. */
    fun setParsedError(error: ErrorInfo) {
        mutableParsedError.value = error
    }
}
