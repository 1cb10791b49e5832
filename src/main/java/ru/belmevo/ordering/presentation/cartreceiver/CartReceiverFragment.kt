/*
 * Lets the user edit the order receiver's full name, email and phone, prefilled from the
 * navigation arguments. onSetupLayout fills the fields and routes both the keyboard Done action
 * and the Save button into validateAndSubmit. That method validates the fields and then takes one
 * of three paths: it closes the screen when nothing changed, opens the phone screen when an
 * unauthorized user changed the phone, or saves directly with a null token. A fragment-result
 * listener saves with the returned token after verification, and onBindViewModel turns the save
 * result into closing the screen or showing an error snackbar.
 */
package ru.belmevo.ordering.presentation.cartreceiver

import screen.tracking.ScreenInfo
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import ordering.cartreceiver.CartReceiverFragmentArgs
import ordering.cartreceiver.SetReceiverViewModel
import app.theme.hideKeyboard
import app.theme.setOnImeAction
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.ordering.databinding.FragmentCartReceiverBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.verification.presentation.VerificationResultImpl
import verification.phone.VerificationResult

/**
 * Экран наполнения получателя заказа.
 */
class CartReceiverFragment : BaseOrderingFragment(R.layout.fragment_cart_receiver) {

    /**
     * Screen descriptor with page type "Checkout", exposed through screenInfo.
     */
    private val analyticsScreen: ScreenInfo = ScreenInfo(pageType = "Checkout")

    private val viewModel: SetReceiverViewModel by appViewModels()
    private val args: CartReceiverFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentCartReceiverBinding::bind)

    /**
     * Must be assigned before onSetupLayout runs, because it is read and cast to
     * VerificationResultImpl there. An unassigned value throws
     * UninitializedPropertyAccessException, and a different implementation throws
     * ClassCastException.
     */
    lateinit var verificationResult: VerificationResult

    override val screenInfo: ScreenInfo get() = analyticsScreen

    fun setupListeners() = Unit

    override fun onViewReady() = Unit

    override fun onBindViewModel() {
        viewModel.let {
            navigate(it)
            // Every emitted result first updates the Save button through bindResult. Success then
            // closes the screen, Failure shows the parsed error, and any other state only changes
            // the button.
            observeLiveData(it.result) { result ->
                binding.content.buttonSave.bindResult(result)
                when (result) {
                    is LoadResult.Success -> viewModel.navigateBack()
                    is LoadResult.Failure -> showParsedErrorSnackbar(result.error)
                    else -> Unit
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitKeyboardInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            with(binding.content) {
                // Pressing Done on the phone keyboard runs the same path as tapping Save.
                editTextPhone.setOnImeAction(EditorInfo.IME_ACTION_DONE) { validateAndSubmit() }
                buttonSave.setOnClickListener { validateAndSubmit() }
            }
            val nav = args
            val user = nav.receiver
            with(binding.content) {
                editTextFio.setText(user.fio)
                editTextEmail.setText(user.email)
                // The formatted phone is shown here, and validateAndSubmit compares against that
                // same formatted string to detect a changed phone.
                editTextPhone.setFormattedText(user.phone.formattedPhone)
                // The helper hint is shown only when the receiver flag requests it.
                if (user.needShowRussianPostHint) textInputLayoutFio.helperText = user.russianPostFioWarning
            }
            // Completes the unauthorized phone-change path. When the verification flow returns a
            // token under this key, the receiver is saved with the current field texts and that
            // token.
            setFragmentResultListener(
                "verification_request_code",
                (verificationResult as VerificationResultImpl).verificationResultListener { token ->
                    with(content) {
                        viewModel.saveReceiver(
                            fio = textInputLayoutFio.text,
                            email = textInputLayoutEmail.text,
                            cleanNumber = textInputLayoutPhone.text,
                            token = token
                        )
                    }
                }
            )
        }
    }

    fun validateAndSubmit() {
        with(binding) {
            hideKeyboard()
            viewModel.apply {
                val fragmentArgs = this@CartReceiverFragment.args
                with(content) {
                    val fioTextInput = textInputLayoutFio
                    val emailTextInput = textInputLayoutEmail
                    val phoneNumberTextInput = textInputLayoutPhone
                    val receiver = fragmentArgs.receiver

                    // All three fields are validated before the results are combined, so every
                    // field is checked even when an earlier one fails. Inlining the calls into the
                    // && chain would skip the later ones.
                    val fioValidation = viewModel.validateField(fioTextInput)
                    val emailValidation = viewModel.validateField(emailTextInput)
                    val phoneValidation = viewModel.validateField(phoneNumberTextInput)

                    // A flag is true when the field text differs from the argument value. For
                    // example, editing only the email gives fio=false, email=true, phone=false.
                    val fio = receiver.fio != fioTextInput.text
                    val email = receiver.email != emailTextInput.text
                    val phone = receiver.phone.formattedPhone != phoneNumberTextInput.text

                    // If any field fails validation, nothing further happens.
                    if (
                        fioValidation
                        && emailValidation
                        && phoneValidation
                    ) {
                        // With no changes, the screen closes without a save request.
                        if (!fio && !email && !phone) {
                            viewModel.navigateBack()
                        } else {
                            // Only an unauthorized user with a changed phone is sent to
                            // verification. An authorized user who changes the phone saves
                            // directly with token null.
                            if (!viewModel.authorizedManager.isAuthorized() && phone) {
                                val phoneNumberText = phoneNumberTextInput.text
                                // Blank text builds Phone(7, text, "RU") directly; any other text
                                // goes through phoneParser.
                                val localPhone = if (phoneNumberText.isBlank()) {
                                    Phone(7, phoneNumberText, "RU")
                                } else {
                                    viewModel.phoneParser.parsePhone(phoneNumberText)
                                }
                                viewModel.navigate(viewModel.outDestinations.toPhoneScreen(localPhone))
                            } else {
                                viewModel.saveReceiver(
                                    fio = fioTextInput.text,
                                    email = emailTextInput.text,
                                    cleanNumber = phoneNumberTextInput.text,
                                    token = null
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
