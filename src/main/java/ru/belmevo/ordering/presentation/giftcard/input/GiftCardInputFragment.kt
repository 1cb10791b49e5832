/*
 * Collects a gift card number and PIN to pay an order, checks both fields, and runs a card
 * validation flow. On success it opens the gift card dialog with the order data, the validation
 * result and the entered card. For electronic cards a send button requests a PIN, and the returned
 * number of seconds starts a countdown in place of that button. The card type comes from the
 * navigation arguments and from the "gift_card_type" fragment result, and both write mutableIsEgc.
 * Failures from validation and from the PIN request go to handleParsedError along with the
 * navigation parameters.
 */
package ru.belmevo.ordering.presentation.giftcard.input

import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.payment.GiftCardPaymentUseCase.Params as GiftCardPaymentParams
import app.result.Result2 as Result
import app.countdown.TickCountDownTimer
import app.countdown.TimerController
import app.theme.clearErrorOnTextChange
import app.theme.setOnImeAction
import by.kirich1409.viewbindingdelegate.viewBinding
import giftcard.navigation2.ActionGiftCardInputToGiftCardDialog
import giftcard.navigation2.GiftCardInputTimerListener
import kotlinx.parcelize.Parcelize
import kz.belmevo.android.app.R
import screen.tracking.ScreenInfo
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.databinding.FragmentGiftCardInputBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.giftcard.info.GiftCard
import ru.belmevo.ordering.presentation.giftcard.info.GiftCardDialogFragment

class GiftCardInputFragment : BaseOrderingFragment(R.layout.fragment_gift_card_input) {

    val binding by viewBinding(FragmentGiftCardInputBinding::bind)
    private val viewModel by appViewModels<GiftCardInputViewModel>()
    private val params by navArgs<GiftCardInputFragmentArgs>()

    /**
     * Built lazily so the listener wraps this fragment; initPlugins registers it, and its timer
     * field is replaced on each successful PIN request.
     */
    private val countDownTimerPlugin by lazy { TimerController(GiftCardInputTimerListener(this)) }

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "PaymentGiftcard")
    }

    override fun onViewReady () {
        // The card-type flag lives in mutableIsEgc; its observer below swaps the title,
        // description and send button between electronic and plastic cards.
        viewModel.mutableIsEgc.value = params.params.isEgc
    }

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(countDownTimerPlugin)
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        // On success the card number and PIN are read from the fields when the result arrives, not
        // when submitted, so the dialog gets whatever text the fields hold at that moment.
        observeLiveData(viewModel.validateResult) { result ->
            binding.buttonNext.bindResult(result)
            if (result is Result.Success) {
                val data = result.value
                val action = ActionGiftCardInputToGiftCardDialog(
                    GiftCardDialogFragment.Params(
                        params.params.orderNumber,
                        params.params.totalCost,
                        params.params.egcToPay,
                        data,
                        GiftCard(binding.editTextCardNumber.text.toString(), binding.editTextPinCode.text.toString())
                    )
                )
                viewModel.navigate(NavigationCommand.To(action))
            }
            if (result is Result.Failure) {
                viewModel.handleParsedError(params.params, result.error)
            }
        }

        observeLiveData(viewModel.attempts) { result ->
            binding.buttonSend.bindResult(result)
            if (result is Result.Success) {
                // The value is a count of seconds, turned into milliseconds for the timer: 60
                // becomes 60 * 1000L = 60000 ms.
                val seconds = result.value.toLong()
                infoSnackbar(message = getString(R.string.gift_card_input_pin_code_sent))
                // Cancelling the previous timer first keeps two countdowns from running on the
                // same plugin after repeated sends.
                countDownTimerPlugin.timer?.cancel()
                countDownTimerPlugin.timer = TickCountDownTimer(countDownTimerPlugin, seconds * 1000L).apply { start() }
                binding.textViewTimer.isVisible = true
                binding.buttonSend.isVisible = false
            }
            if (result is Result.Failure) {
                viewModel.handleParsedError(params.params, result.error)
            }
        }

        observeLiveData(viewModel.notFoundMessage) {
            binding.textInputLayoutCardNumber.setError(it)
        }
        observeLiveData(viewModel.pinErrorMessage) {
            binding.textInputLayoutPinCode.setError(it)
        }
        // The click listener is only attached while the card is electronic; switching to plastic
        // hides the button without removing the listener.
        observeLiveData(viewModel.isEgc) { isEgc ->
            binding.textViewTitle.setText(if (isEgc) R.string.gift_card_input_title_elector else R.string.gift_card_input_title_plastic)
            binding.textViewDescription.setText(if (isEgc) R.string.gift_card_input_description_elector else R.string.gift_card_input_description_plastic)
            binding.buttonSend.isVisible = isEgc
            if (isEgc) {
                binding.buttonSend.setOnClickListener {
                    viewModel.sendPin(params.params.orderNumber, binding.editTextCardNumber.text.toString())
                }
            }
        }
        observeLiveData(viewModel.parsedError) {
            showParsedErrorSnackbar(it)
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitKeyboardInsetsWithPadding()

            toolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }

            // Prefills the card number from the navigation arguments each time the layout is set
            // up.
            editTextCardNumber.setText(params.params.giftCardNumber)

            textInputLayoutPinCode.clearErrorOnTextChange()
            textInputLayoutCardNumber.clearErrorOnTextChange()

            editTextPinCode.setOnImeAction(EditorInfo.IME_ACTION_DONE) {
                submitIfValid()
            }

            buttonNext.setOnClickListener {
                submitIfValid()
            }

            // Another screen reports through this key that the card was used, so both entered
            // values are cleared.
            setFragmentResultListener("gift_card_used") { _, _ ->
                editTextCardNumber.setText("")
                editTextPinCode.setText("")
            }

            // A bundle without "is_egc" counts as a plastic card.
            setFragmentResultListener("gift_card_type") { _, bundle ->
                val isEgc = bundle.getBoolean("is_egc", false)
                viewModel.mutableIsEgc.value = isEgc
            }
        }
    }

    private fun submitIfValid() {
        with(binding) {
            // Both fields are validated before the check, without a short-circuiting &&, so each
            // field can show its own error in one pass.
            val firstValidated = viewModel.validateField(textInputLayoutCardNumber)
            val secondValidated = viewModel.validateField(textInputLayoutPinCode)
            if (firstValidated && secondValidated) {
                val data = GiftCardPaymentParams(
                    params.params.orderNumber,
                    params.params.egcToPay ?: params.params.totalCost,
                    editTextCardNumber.text.toString(),
                    editTextPinCode.text.toString(),
                    viewModel.mutableIsEgc.value ?: false
                )
                // The flow's results are loaded into mutableValidateResult, with null passed as
                // the flow's second argument.
                viewModel.launchLoadData(
                    viewModel.mutableValidateResult,
                    viewModel.validateGiftCardUseCase.executeFlow(data, null)
                )
            }
        }
    }

    /**
     * Navigation arguments for this screen, where egcToPay is optional and isEgc sets the starting
     * card type.
     */
    @Parcelize
    data class Params(
        val giftCardNumber: String,
        val orderNumber: String,
        val totalCost: Price,
        val egcToPay: Price?,
        val isEgc: Boolean
    ) : Parcelable
}
