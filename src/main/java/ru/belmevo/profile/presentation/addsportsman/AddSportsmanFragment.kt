/*
 * Holds a form for inviting a sportsman by first name, last name and phone. Both the invite button
 * and the keyboard's done action call submitInvite, which hands the three input layouts to the
 * view model. Every invite result is shown on the button. A success sets an empty fragment result
 * and then returns to the sportsman list, and an error shows a parsed snackbar.
 */
package ru.belmevo.profile.presentation.addsportsman

import app.profile.invite2.AddSportsmanViewModel
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import databinding.FragmentAddSportsmanBinding
import app.theme.setOnImeAction
import kz.belmevo.android.app.R
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import by.kirich1409.viewbindingdelegate.viewBinding

class AddSportsmanFragment : BaseFragment(R.layout.fragment_add_sportsman) {

    private val binding by viewBinding(FragmentAddSportsmanBinding::bind)
    private val viewModel by viewModels<AddSportsmanViewModel> { viewModelFactory }

    /**
     * Nothing is requested up front, because the screen stays idle until the user submits.
     */
    override fun onViewReady() = Unit

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            observeLiveData(inviteRequestLiveData) { result ->
                binding.content.buttonInvite.bindResult(result)
                if (result is LoadResult.Success) {
                    // The bundle is empty, so a listener on this key learns only that an invite
                    // succeeded. The result is set before navigating away so that it is already
                    // posted when the list screen resumes.
                    setFragmentResult("invite_request_code", Bundle.EMPTY)
                    navigateToSportsmanList()
                }
                if (result is LoadResult.Error) {
                    showParsedErrorSnackbar(result.error)
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            // Padding follows the keyboard inset so the form is not left under the keyboard.
            root.fitKeyboardInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            with(content) {
                // Submits the form from the keyboard's "done" action
                editTextPhone.setOnImeAction(EditorInfo.IME_ACTION_DONE) {
                    submitInvite()
                }
                buttonInvite.setOnClickListener {
                    submitInvite()
                }
            }
        }
    }

    /**
     * The layout widgets are passed rather than their text, so reading the values is left to the
     * view model.
     */
    fun submitInvite() {
        with(binding.content) {
            viewModel.invite(
                firstNameTextField = textInputLayoutFirstName,
                lastNameTextField = textInputLayoutLastName,
                phoneTextField = textInputLayoutPhone
            )
        }
    }
}
