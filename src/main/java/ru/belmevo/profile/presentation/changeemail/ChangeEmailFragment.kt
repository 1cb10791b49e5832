/*
 * Lets the user add or change the account email, with a bonus-subscription checkbox and a
 * privacy-policy consent checkbox. restoreState wires the toolbar, checkboxes and input. Both the
 * save button and the keyboard Done action send the entered email and both checkbox states to the
 * view model. setupViews observes three streams: subscription state sets checkbox visibility,
 * error messages become snackbars, and the save result either hands the new email back or shows an
 * error. privacyPolicyCheckboxHelper is lateinit, so it must be assigned before restoreState reads
 * it, or access throws.
 */
package ru.belmevo.profile.presentation.changeemail

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.result.Result2
import app.result.Result2.Failure
import app.result.Result2.Loading
import app.result.Result2.Success
import app.theme.setOnImeAction
import changeemail.ChangeEmailArgs
import app.profileemail.ProfileEmailViewModel
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.profile.databinding.FragmentChangeEmailBinding
import ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper
import by.kirich1409.viewbindingdelegate.viewBinding

class ChangeEmailFragment : BaseFragment(R.layout.fragment_change_email) {
    private val binding by viewBinding { FragmentChangeEmailBinding.bind(it.requireView()) }
    private val viewModel by appViewModels<ProfileEmailViewModel>()

    val navArgs by navArgs<ChangeEmailArgs>()

    lateinit var privacyPolicyCheckboxHelper: PrivacyPolicyCheckboxHelper

    override fun onViewReady() {
        viewModel.loadIsSubscribedToBonus()
    }

    override fun setupViews() {
        navigate(viewModel)
        // Whatever state arrives, the flipper also hides its loading view once a result or error
        // is shown.
        observeLiveData(viewModel.emailState) { promise ->
            // A failed subscription check is shown as content with the checkbox visible
            binding.stateViewFlipper.showResult(
                if (promise is Failure) Result2.success(true) else promise,
                false
            )
            // Only a Success carries the flag: true shows the subscription checkbox, false hides
            // it (for example, an already subscribed user might not see it, if the view model maps
            // it that way).
            if (promise !is Loading && promise !is Failure && promise is Success) {
                val isChecked = promise.value
                binding.content.checkboxSubscription.isVisible = isChecked
            }
            // A failure keeps the checkbox visible, matching the flipper, which was given
            // success(true) for this case.
            if (promise !is Loading && promise is Failure) {
                binding.content.checkboxSubscription.isVisible = true
            }
        }
        observeLiveData(viewModel.errorMessageLive) { message ->
            errorSnackbar(getString(message))
        }
        observeLiveData(viewModel.profileResultLive) { promise ->
            binding.content.buttonSave.bindResult(promise)
            if (promise !is Loading) {
                if (promise !is Failure && promise is Success) {
                    // A listener on the parent fragment manager receives the new email under this
                    // request key before the screen closes.
                    parentFragmentManager.setFragmentResult(
                        "change_email_request_code",
                        bundleOf("key_email" to promise.value.email)
                    )
                    viewModel.navigateBack()
                } else if (promise is Failure) {
                    showParsedErrorSnackbar(promise.error)
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            with(root) {
                fitKeyboardInsetsWithPadding()
            }
            with(toolbar) {
                setNavigationOnClickListener { viewModel.closeScreen() }
                setTitle(
                    if (navArgs.email.isNotEmpty()) {
                        R.string.change_email_edit_title
                    } else {
                        R.string.change_email_add_title
                    }
                )
            }
            with(content) {
                with(checkboxSubscription) {
                    // jumpDrawablesToCurrentState skips the check animation for this default
                    // state.
                    isChecked = true
                    text = getString(R.string.change_email_subscription_text)
                    jumpDrawablesToCurrentState()
                }
                // The Done action below makes the same call, so both must change together.
                buttonSave.setOnClickListener {
                    viewModel.submitEmail(navArgs.email, textInputLayoutEmail, checkboxSubscription.isChecked, checkboxPrivacyPolicy.isChecked)
                }
                editTextEmail.setOnImeAction(EditorInfo.IME_ACTION_DONE) {
                    viewModel.submitEmail(navArgs.email, textInputLayoutEmail, checkboxSubscription.isChecked, checkboxPrivacyPolicy.isChecked)
                }
                privacyPolicyCheckboxHelper.setCheckboxText(
                    view = checkboxPrivacyPolicy,
                    isCheckboxChecked = false,
                    openUserAgreement = viewModel::openUserAgreement,
                    openPrivacyPolicy = viewModel::openPrivacyPolicy,
                    openBonusProgramInfo = viewModel::openBonusProgramInfo
                )

                // Set after the helper configures the text, so consent starts checked.
                checkboxPrivacyPolicy.isChecked = true
                // Prefills the current email; in add mode the argument is empty and the field
                // stays blank.
                binding.content.editTextEmail.setText(navArgs.email)
            }
        }
    }
}
