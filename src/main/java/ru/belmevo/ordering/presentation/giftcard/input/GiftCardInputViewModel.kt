/*
 * Drives the gift card input screen. sendPin feeds the attempts event through launchLoadData, and
 * handleParsedError routes server error codes to a dialog navigation, a per-field message event or
 * the generic parsedError event. Messages go out as one-shot events, so each one is delivered once
 * rather than replayed like LiveData state. isEgc and validateResult are exposed as mutable
 * objects under both names.
 */
package ru.belmevo.ordering.presentation.giftcard.input

import androidx.lifecycle.MutableLiveData
import app.error4.ErrorInfo
import com.google.android.material.textfield.TextInputLayout
import kz.belmevo.android.app.R
import livedata.MutableLiveEvent
import app.payment.GiftCardBalanceUseCase
import app.payment.GiftCardPaymentUseCase
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.data.model.ValidateGiftCardData
import ru.belmevo.ordering.presentation.giftcard.incorrect.GiftCardIncorrectDialogFragment

internal class GiftCardInputViewModel(
    private val inDestinations: GiftCardInputDestinations,
    private val sendPinGiftCardUseCase: GiftCardBalanceUseCase,
    val validateGiftCardUseCase: GiftCardPaymentUseCase
) : BaseViewModel() {

    /**
     * Whether the card being entered is electronic. It is the same object as isEgc.
     */
    val mutableIsEgc = MutableLiveData<Boolean>()
    val isEgc: MutableLiveData<Boolean> = mutableIsEgc

    /**
     * The result of card validation. The backing event and the public name point to the same
     * instance.
     */
    val mutableValidateResult = MutableLiveEvent<Result<ValidateGiftCardData>>()
    val validateResult: MutableLiveEvent<Result<ValidateGiftCardData>> = mutableValidateResult

    /**
     * Receives the Int result of a PIN send.
     */
    private val mutableAttempts = MutableLiveEvent<Result<Int>>()
    val attempts: MutableLiveEvent<Result<Int>> = mutableAttempts

    /**
     * The message for an EGC_NOT_FOUND error.
     */
    private val mutableNotFoundMessage = MutableLiveEvent<String>()
    val notFoundMessage: MutableLiveEvent<String> = mutableNotFoundMessage

    /**
     * The message for an EGC_INVALID_PINCODE error.
     */
    private val mutablePinErrorMessage = MutableLiveEvent<String>()
    val pinErrorMessage: MutableLiveEvent<String> = mutablePinErrorMessage

    /**
     * Errors whose code matches none of the known cases in handleParsedError.
     */
    private val mutableParsedError = MutableLiveEvent<ErrorInfo>()
    val parsedError: MutableLiveEvent<ErrorInfo> = mutableParsedError

    // Known gift card error codes open a dialog or show a field message; any other error is passed on as is.
    internal fun handleParsedError(
        params: GiftCardInputFragment.Params,
        parsedError: ErrorInfo
    ) {
        // The error code is matched exactly. For example, "EGC_EXPIRED" opens the used dialog,
        // while an unlisted code such as "X" reaches parsedError unchanged.
        when (parsedError.code) {
            "GC_INCORRECT_TYPE" -> {
                // Copies the order and cost fields from the screen's params. isResultReturnMode =
                // true marks the dialog as opened from this input.
                val dialogParams = GiftCardIncorrectDialogFragment.Params(
                    giftCardNumber = params.giftCardNumber,
                    orderNumber = params.orderNumber,
                    totalCost = params.totalCost,
                    egcToPay = params.egcToPay,
                    message = parsedError.message,
                    isResultReturnMode = true
                )
                // Navigation goes through BaseViewModel's navigate as a To command built from the
                // destinations helper.
                navigate(NavigationCommand.To(inDestinations.inputToIncorrectDialog(dialogParams)))
            }
            "EGC_NOT_FOUND" -> mutableNotFoundMessage.value = parsedError.message
            "EGC_TEMPORARILY_BLOCKED",
            "EGC_ALREADY_USED",
            "EGC_EXPIRED" ->
                navigate(
                    NavigationCommand.To(
                        inDestinations.inputToUsedDialog(parsedError.message)
                    )
                )
            "EGC_INVALID_PINCODE" -> mutablePinErrorMessage.value = parsedError.message
            else -> mutableParsedError.value = parsedError
        }
    }

    /** Sends an electronic card's PIN by SMS; the answer is the seconds until it can be sent again. */
    fun sendPin(orderNumber: String, giftCardNumber: String) {
        // The order number and card number are wrapped into the use case's Params, and the flow
        // and target event are handed to launchLoadData.
        launchLoadData(mutableAttempts, sendPinGiftCardUseCase.executeFlow(GiftCardBalanceUseCase.Params(orderNumber, giftCardNumber)))
    }

    /** Whether a field is filled in; an empty one shows why. */
    fun validateField(layout: TextInputLayout): Boolean {
        // A layout with no EditText gives a null text, which isNullOrBlank treats as empty, so the
        // field counts as unfilled. Text of only spaces is also unfilled.
        val filled = !layout.editText?.text.isNullOrBlank()
        // Only an unfilled field gets an error. A filled one leaves layout.error as it was.
        if (!filled) layout.error = layout.context.getString(R.string.gift_card_input_empty_field)
        return filled
    }
}
