/*
 * Lets the user enter or edit the receiver of an order (full name, email and phone) and save it to
 * the cart. The navigation arguments carry the potential order id and any existing receiver, which
 * restoreState copies into the input fields. Both the keyboard Done action on the phone field and
 * the save button call submitOrderReceiver. It validates the fields through the view model, then
 * either goes back unchanged or starts the save flow into resultLiveEvent. onBindViewModel
 * observes that event, going back on success and showing the error on failure.
 */
package ru.belmevo.ordering.presentation.orderreceiver

import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import app.theme.hideKeyboard
import app.theme.setOnImeAction
import kotlinx.parcelize.Parcelize
import kz.belmevo.android.app.R
import app.phone.PhoneMaskFormatter
import receiver.OrderReceiverViewModel
import app.result.Result2
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.ordering.data.model.OrderReceiver
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager
import ru.belmevo.ordering.databinding.FragmentOrderReceiverBinding
import ru.belmevo.ordering.domain.SetCartOrderReceiverUseCase
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import screen.tracking.ScreenInfo

class OrderReceiverFragment : BaseOrderingFragment(R.layout.fragment_order_receiver) {

    /**
     * The receiver may be null, in which case the fields are not prefilled and any entered values
     * count as changed when submitted.
     */
    @Parcelize
    data class Params(
        val potentialOrderId: String,
        val receiver: OrderReceiver?,
        val needShowRussianPostHint: Boolean
    ) : Parcelable

    val binding by viewBinding(FragmentOrderReceiverBinding::bind)

    override val screenInfo = ScreenInfo(pageType = "Checkout")

    /**
     * Scoped to this fragment's own view model store and built by the factory supplied by the base
     * class, so it is not shared with the activity or other fragments.
     */
    private val viewModel by createViewModelLazy(
        OrderReceiverViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private val args by navArgs<OrderReceiverFragmentArgs>()

    @Inject
    lateinit var phoneFormatter: PhoneMaskFormatter

    @Inject
    lateinit var remoteConfigManager: OrderingRemoteConfigManager

    override fun onViewReady() {}

    /**
     * Wires the listeners and prefills the fields from the arguments; a null receiver leaves the
     * fields as they are, and a null phone becomes an empty string instead of going through the
     * formatter.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitKeyboardInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        }
        with(binding.content) {
            editTextPhone.setOnImeAction(EditorInfo.IME_ACTION_DONE) { submitOrderReceiver() }
            if (args.params.needShowRussianPostHint) {
                // If the remote configuration holds no warning, null is assigned and no helper
                // text is shown.
                textInputLayoutFio.helperText = getRussianPostHintText()
            }
            args.params.receiver?.let {
                editTextFio.setText(it.fio)
                editTextEmail.setText(it.email)
                editTextPhone.setFormattedText(it.phone?.let(phoneFormatter::formatPhone).orEmpty())
            }
            buttonSave.setOnClickListener { submitOrderReceiver() }
        }
    }

    private fun getRussianPostHintText(): String? {
        return remoteConfigManager.getConfiguration().russianPost.fioWarning
    }

    override fun onBindViewModel() {
        // Reads the lazy property once, so the same instance is used both for navigation and for
        // observing.
        val viewModel = viewModel
        navigate(viewModel)
        // Every result is first passed to the save button; success then closes the screen and
        // failure keeps it open with the error shown, while any other result only updates the
        // button.
        observe(viewModel.resultLiveEvent) { result ->
            binding.content.buttonSave.bindResult(result)
            if (result is Result2.Success) {
                viewModel.navigateBack()
            }
            if (result is Result2.Failure) {
                showError(result.error)
            }
        }
    }

    fun submitOrderReceiver() {
        with(binding) {
            hideKeyboard()
            val potentialOrderId = args.params.potentialOrderId
            val receiver = args.params.receiver
            val fioTextField = content.textInputLayoutFio
            val emailTextField = content.textInputLayoutEmail
            val phoneTextField = content.textInputLayoutPhone
            // Each check is stored before they are combined, so all three run even when an earlier
            // field is invalid, instead of the && stopping at the first failure.
            val isFioValid = with(viewModel) { fioTextField.handleResult() }
            val isEmailValid = with(viewModel) { emailTextField.handleResult() }
            val isPhoneValid = with(viewModel) { phoneTextField.handleResult() }
            if (isFioValid && isEmailValid && isPhoneValid) {
                val fio = fioTextField.text
                val email = emailTextField.text
                // The phone is parsed from the masked field text, so both the comparison and the
                // saved receiver use the parsed value rather than the formatted display text.
                val phone = viewModel.phoneParser.parsePhone(phoneTextField.text)
                // With no existing receiver, receiver?.fio is null, so any non-null entered name
                // counts as a change and the receiver is saved.
                val isFioChanged = receiver?.fio != fio
                val isEmailChanged = receiver?.email != email
                val isPhoneChanged = receiver?.phone != phone
                // The receiver is saved only when at least one of its fields was changed
                if (!isFioChanged && !isEmailChanged && !isPhoneChanged) {
                    viewModel.navigateBack()
                } else {
                    val setCartOrderReceiverParams = SetCartOrderReceiverUseCase.Params(
                        potentialOrderId,
                        OrderReceiver(fio, phone, email)
                    )
                    // The flow is handed to launchLoadData with resultLiveEvent as its target, so
                    // the outcome arrives through the observer set up in onBindViewModel rather
                    // than being handled here.
                    val saveFlow = viewModel.setCartOrderReceiverUseCase.executeFlow(setCartOrderReceiverParams, null)
                    viewModel.launchLoadData(viewModel.resultLiveEvent, saveFlow)
                }
            }
        }
    }
}
