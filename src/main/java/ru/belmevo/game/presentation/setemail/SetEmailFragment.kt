/*
 * Screen where the user types an email and saves it through the profile edit view model. Tapping
 * Save or the keyboard Done action hides the keyboard and validates the field. Only when
 * validation passes does it start the edit-profile flow. Each result from the view model's events
 * updates the save button. Success posts an empty fragment result under request_key_set_email and
 * navigates back, while an error is shown to the user.
 */
package ru.belmevo.game.presentation.setemail

import screen.tracking.ScreenInfo
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.theme.hideKeyboard
import app.theme.setOnImeAction
import app.theme.showKeyboard
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.game.databinding.GameFragmentSetEmailBinding
import ru.belmevo.game.domain.EditProfileUseCase
import ru.belmevo.game.presentation.base.BaseGameFragment
import app.editprofile.EditProfileViewModel

class SetEmailFragment : BaseGameFragment(R.layout.game_fragment_set_email) {

    override val screenInfo: ScreenInfo by lazy { ScreenInfo(screenName = "Game") }

    override val isCustomBackEnabled = true

    private val binding by viewBinding(GameFragmentSetEmailBinding::bind)

    /**
     * The view model is built by the base fragment's viewModelFactory rather than the default
     * factory.
     */
    private val viewModel by viewModels<EditProfileViewModel>(
        factoryProducer = { viewModelFactory }
    )

    override fun onViewReady() = Unit

    override fun onBindViewModel() {
        navigate(viewModel)
        observeLiveData(viewModel.events) { result ->
            binding.buttonSave.bindResult(result)
            when (result) {
                is Result.Success -> {
                    // The bundle is empty, so a listener on this key only learns that saving
                    // succeeded.
                    setFragmentResult("request_key_set_email", bundleOf())
                    viewModel.navigateBack()
                }
                is Result.Error -> showError(result.error)
                else -> Unit
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.fitTopInsetsWithPadding()
            // The toolbar's back arrow goes through the activity's back dispatcher, the same path
            // as the system back button.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // Focus and keyboard are requested up front so typing can start at once.
            editTextEmail.requestFocus()
            showKeyboard(editTextEmail)
            editTextEmail.setOnImeAction(EditorInfo.IME_ACTION_DONE) { submitEmail() }

            buttonSave.setOnClickListener {
                submitEmail()
            }
        }
    }

    private fun submitEmail() {
        hideKeyboard()
        val emailTextField = binding.textInputLayoutEmail
        with(viewModel) {
            // The Boolean from handleResult gates the request; on false nothing is sent.
            val validated = emailTextField.handleResult()
            if (validated) {
                // Params carries the field's current text; the second argument to executeFlow is
                // passed as null.
                val flow = editProfileUseCase.executeFlow(EditProfileUseCase.Params(emailTextField.text), null)
                // The flow's results are fed into mutableEvents.
                launchLoadData(mutableEvents, flow)
            }
        }
    }
}
