/*
 * A screen for editing an order owner's name, email and phone, prefilled from its navigation
 * arguments. Submitting, through the toolbar navigation button, the save button or the phone
 * field's keyboard action, validates all three fields and compares them with the original values.
 * A changed phone opens the phone screen; a verification result then comes back through the
 * fragment result listener and saves the owner with its token. Other changes save without a token,
 * and no changes just navigates back. The view model's results drive the save button's state,
 * navigation back on success and an error snackbar on failure.
 */
package ru.belmevo.ordering.presentation.obvibex

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.obvibex.ObviBexFragmentArgs
import app.obvibex.ObviBexViewModel
import app.phone.PhoneMaskFormatter
import app.result.Result2 as Result
import app.theme.hideKeyboard
import app.theme.setOnImeAction
import javax.inject.Inject
import kz.belmevo.android.app.R
import ordering.config.OrderingConfiguration
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager
import ru.belmevo.ordering.databinding.FragmentObviBexBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.verification.presentation.VerificationResultImpl
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import verification.phone.VerificationResult

class ObviBexFragment : BaseOrderingFragment(R.layout.fragment_cart_owner) {

    private val binding by viewBinding(FragmentObviBexBinding::bind)

    private val viewModel: ObviBexViewModel by appViewModels()
    private val args: ObviBexFragmentArgs by navArgs()

    @Inject
    lateinit var phoneFormatter: PhoneMaskFormatter

    @Inject
    lateinit var verificationResult: VerificationResult

    @Inject
    lateinit var remoteConfigManager: OrderingRemoteConfigManager

    override val screenInfo = ScreenInfo(screenName = "Checkout")

    override fun onBindViewModel() {

        navigate(viewModel)

        observe(viewModel.liveData) { result ->
            binding
                .toolbarSection
                .saveButton
                .bindResult(result)

            val isLoading = result is Result.Loading
            // True only for Result.Success, so Loading and Failure both keep the screen open.
            val isSuccess = result !is Result.Failure && result is Result.Success

            if (isSuccess) {
                viewModel.navigateBack()
            }

            // Loading never shows an error; only a Failure result produces the snackbar.
            if (!isLoading) when (result) {
                is Result.Failure -> showParsedErrorSnackbar(result.error)
                is Result.Success -> Unit
                else -> Unit
            }
        }
    }

    override fun onViewReady() = Unit

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.apply {
            root.fitKeyboardInsetsWithPadding()

            // The navigation icon submits instead of simply leaving, so with invalid fields the
            // screen stays open and with no changes it navigates back.
            toolbar.setNavigationOnClickListener { submitChanges() }

            toolbarSection.apply {
                phoneEditText.setOnImeAction(6) {
                    this@ObviBexFragment.submitChanges()
                }
                saveButton.setOnClickListener {
                    this@ObviBexFragment.submitChanges()
                }
                if (args.params.needShowRussianPostHint) {
                    // The cast throws if the manager returns any other configuration type; it is
                    // read only when the arguments ask for the hint.
                    val config = (remoteConfigManager.getConfiguration() as OrderingConfiguration)
                    val helperText = config.russianPost.fioWarning
                    fioLayout.setHelperText(helperText)
                }
            }

            val owner = args.params.obviBex

            toolbarSection.apply {
                fioEditText.setText(owner.fio)
                emailEditText.setText(owner.email)
                phoneEditText.setFormattedText(
                    phoneFormatter.formatPhone(owner.phone)
                )
            }

            // Receives the token from the verification flow started after a phone change and saves
            // the name and email currently in the fields together with it; the phone is not passed
            // here. The cast requires the injected VerificationResult to be
            // VerificationResultImpl.
            setFragmentResultListener(
                "verification_request_code",
                (verificationResult as VerificationResultImpl)
                    .verificationResultListener { token ->
                        viewModel.setOwner(
                            fio = toolbarSection.fioLayout.text,
                            email = toolbarSection.emailLayout.text,
                            verificationToken = token
                        )
                    }
            )
        }
    }

    private fun submitChanges() {
        hideKeyboard()

        val owner = args.params.obviBex

        binding.toolbarSection.apply {
            // All three validations run up front rather than inside the && below, so every field
            // is checked even when an earlier one fails.
            val fioIsValid = with(viewModel) { fioLayout.handleResult() }
            val emailIsValid = with(viewModel) { emailLayout.handleResult() }
            val phoneIsValid = with(viewModel) { phoneLayout.handleResult() }

            with(fioLayout) {
                val fio = text

                with(emailLayout) {
                    val email = text

                    with(phoneLayout) {
                        val phoneText = text
                        // A blank field skips parsing and builds a Phone directly from the blank
                        // text.
                        val phone = if (phoneText.isBlank()) {
                            Phone(7, phoneText, "RU")
                        } else {
                            viewModel.phoneHelper.parsePhone(phoneText)
                        }

                        val fioChanged = owner.fio != fio
                        val emailChanged = owner.email != email
                        // Compared with Phone equality, so any difference from the original parsed
                        // value counts as a change.
                        val phoneChanged = owner.phone != phone

                        // If any field is invalid, nothing happens and the screen stays as it is.
                        if (fioIsValid && emailIsValid && phoneIsValid) {
                            when {
                                fioChanged || emailChanged || phoneChanged -> {
                                    // A phone change takes priority: if the email also changed,
                                    // the screen still opens the phone screen, and saving is left
                                    // to the verification result listener. If only the email
                                    // changed, setOwner is called with a null token.
                                    if (phoneChanged) {
                                        viewModel.navigate(
                                            viewModel.outDestinations.createPhoneScreen(phone)
                                        )
                                    } else {
                                        viewModel.setOwner(fio, email, verificationToken = null)
                                    }
                                }
                                else -> {
                                    viewModel.navigateBack()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
