package ru.belmevo.ordering.presentation.giftcard.info

import androidx.lifecycle.MutableLiveData as f0_2
import app.error4.ErrorInfo
import livedata.MutableLiveEvent
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.ApplyGiftCardPaymentUseCase

/**
 * Exposes the dialog params as f0_2 and reports payment outcomes and parsed errors as separate
 * events.
 */
internal class GiftCardInfoViewModel(
    private val applyGiftCardPaymentUseCase: ApplyGiftCardPaymentUseCase,
    private val inDestinations: GiftCardInfoDestinations
) : BaseViewModel() {

    private val mutableParams = f0_2<GiftCardDialogFragment.Params>()
    val params: f0_2<GiftCardDialogFragment.Params> = mutableParams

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
}
