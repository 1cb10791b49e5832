/*
 * Lets the user enter a new phone number, keep the privacy-policy box accepted and request a
 * confirmation code, then hands the token from that confirmation to the view model to change the
 * phone. onSetupLayout wires the button, keyboard action and fragment-result listener, and
 * onBindViewModel observes profileState and messageId. submitPhone checks the form and navigates
 * to confirmation, and onProfileChanged turns the change result into a success dialog or an error
 * snackbar.
 */
package ru.belmevo.profile.presentation.changephone

import screen.tracking.ScreenInfo
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import profile.changephone.ChangePhoneConfirmListener
import profile.changephone.ChangePhoneViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import javax.inject.Inject
import kz.belmevo.android.app.R
import logging.Logger
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.databinding.FragmentChangePhoneBinding
import ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper
import app.theme.clearErrorOnTextChange
import app.theme.setOnImeAction as onImeAction
import ui.styleButtons
import verification.phone.VerificationResult
import by.kirich1409.viewbindingdelegate.viewBinding

class ChangePhoneFragment : BaseFragment(R.layout.fragment_change_phone) {

    @Inject
    lateinit var verificationResult: VerificationResult

    @Inject
    lateinit var privacyPolicyCheckboxHelper: PrivacyPolicyCheckboxHelper

    val binding by viewBinding(FragmentChangePhoneBinding::bind)

    val viewModel by viewModels<ChangePhoneViewModel> { viewModelFactory }

    override val screenInfo = ScreenInfo("Login")

    override fun onViewReady() {
        // nothing
    }

    override val isNestedFragment: Boolean get() = false

    override fun onBindViewModel() {
        with(viewModel) {
            this@ChangePhoneFragment.navigate(this)
            observeLiveData(profileState, ::onProfileChanged)
            // messageId carries a string resource id, which is resolved here and shown as an error
            // snackbar; submitPhone writes to it when the checkbox is unchecked.
            observeLiveData(messageId) { messageRes ->
                errorSnackbar(getString(messageRes))
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding.section) {
            toolbar.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }
            constraintLayoutContent.fitTopInsetsWithPadding()

            titleText.text = getString(R.string.change_phone_title)

            getCodeButton.setOnClickListener {
                submitPhone()
            }

            privacyPolicyCheckboxHelper.setCheckboxText(
                checkboxPrivacyPolicy,
                false,
                viewModel::openUserAgreement,
                viewModel::openPrivacyPolicy,
                viewModel::openBonusProgramInfo
            )
            // The box starts checked, so submitPhone passes the acceptance check unless the user
            // unchecks it.
            checkboxPrivacyPolicy.isChecked = true

            with(phoneField) {
                // The keyboard Done action submits the same way as the button.
                editTextPhone.onImeAction(EditorInfo.IME_ACTION_DONE) {
                    submitPhone()
                }
                textInputLayoutPhone.clearErrorOnTextChange()
            }

            // Listens under "verification_request_code"; the callback built by verificationResult
            // yields a token that goes straight to changePhone.
            setFragmentResultListener(
                requestKey = "verification_request_code",
                listener = verificationResult.verificationResultListener { token ->
                    viewModel.changePhone(token)
                }
            )
        }
    }

    fun submitPhone() {
        with(viewModel) {
            val phoneInputLayout = binding.section.phoneField.textInputLayoutPhone
            val isAccepted = binding.section.checkboxPrivacyPolicy.isChecked
            // If validateForm returns false nothing else runs, so invalid input never reaches the
            // checkbox check or navigation.
            if (validateForm(phoneInputLayout)) {
                when {
                    !isAccepted -> {
                        // Writes the backing value directly, and the messageId observer in
                        // onBindViewModel shows it as a snackbar.
                        _messageId.value = privacyPolicyErrorProvider.errorMessageRes()
                    }
                    else -> {
                        // national number with country code 7, region RU
                        val phone = Phone(7, phoneInputLayout.text, "RU")
                        navigate(outDestinations.navigateToPhoneConfirmation(phone))
                    }
                }
            }
        }
    }

    private fun onProfileChanged(profileState: Result<Profile>) {
        // Runs before the when, so the button reflects every state, Loading included.
        binding.section.getCodeButton.bindResult(profileState)
        when (profileState) {
            is Result.Failure -> {
                showParsedErrorSnackbar(profileState.error)
                // The failure is shown to the user and also logged.
                Logger.log(profileState.error.message)
            }
            is Result.Loading -> {}
            is Result.Success -> {
                val phone = profileState.value.phone
                // The dialog cannot be cancelled, so it closes only through the positive button,
                // whose ChangePhoneConfirmListener gets this fragment and the profile's phone.
                AlertDialogBuilder(requireContext())
                    .setMessage(getString(R.string.change_phone_success))
                    .setPositiveButton(
                        getString(R.string.change_phone_positive_button_title),
                        ChangePhoneConfirmListener(this, phone)
                    )
                    .setCancelable(false)
                    .show()
                    .styleButtons()
            }
        }
    }
}
