/*
 * The screen asks its view model for the profile each time the view is ready, and shows loading,
 * error and retry through the state flipper. Once the profile arrives, it prefills the name, phone
 * and email fields. The delete button passes the input layouts to the view model, and the
 * deleteResult observer reflects progress on the button. On success it hands control back to the
 * view model through onProfileDeleted; on failure it shows a snackbar.
 */
package ru.belmevo.profile.presentation.deleteprofile

import android.os.Bundle
import app.phone.PhoneMaskFormatter
import app.result.Result2
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.profile.databinding.FragmentDeleteProfileBinding
import screen.tracking.ScreenInfo

/**
 * The request to delete the profile (from the personal data): the contacts the request goes with,
 * prefilled from the profile, and the delete button (v1/profile/deleteAccount); the app then goes
 * on as a guest.
 */
class DeleteProfileFragment : BaseFragment(R.layout.fragment_delete_profile) {

    override val screenInfo = ScreenInfo("DeleteProfile")

    /**
     * The delegate binds the fragment's view with FragmentDeleteProfileBinding.bind, so binding is
     * usable only while that view exists.
     */
    private val binding by viewBinding(FragmentDeleteProfileBinding::bind)

    val viewModel by appViewModels<DeleteProfileViewModel>()

    /**
     * Injected; formats the profile's phone number before it is put into editTextPhone.
     */
    @Inject
    lateinit var phoneFormatter: PhoneMaskFormatter

    override fun onViewReady() {
        // Requests the profile each time the view becomes ready. The retry action set in
        // onSetupLayout calls the same method.
        viewModel.loadProfile()
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observeLiveData(viewModel.profile) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            // Fields are filled only on success. A null welsarix, phone or email leaves the
            // matching field empty through orEmpty, and the phone is formatted only when it is
            // present.
            if (result is Result2.Success) {
                val profile = result.value
                with(binding) {
                    editTextFirstName.setText(profile.welsarix?.firstName.orEmpty())
                    editTextLastName.setText(profile.welsarix?.lastName.orEmpty())
                    editTextPhone.setText(profile.phone?.let(phoneFormatter::formatPhone).orEmpty())
                    editTextEmail.setText(profile.email?.email.orEmpty())
                }
            }
        }
        observeLiveData(viewModel.deleteResult) { result ->
            binding.buttonDelete.bindResult(result)
            // Success hands over to the view model's onProfileDeleted, and failure shows the error
            // in a snackbar. Any other state is reflected only on the button, through bindResult
            // above.
            when (result) {
                is Result2.Success -> viewModel.onProfileDeleted()
                is Result2.Failure -> errorSnackbar(result.error)
                else -> Unit
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            stateViewFlipper.setRetryMethod { viewModel.loadProfile() }
            buttonDelete.setOnClickListener { onDeleteClick() }
        }
    }

    /**
     * The input layouts themselves, not their text, are handed to deleteProfile. The phone field
     * is not among them.
     */
    fun onDeleteClick() {
        with(binding) {
            viewModel.deleteProfile(
                firstNameTextField = textInputLayoutFirstName,
                lastNameTextField = textInputLayoutLastName,
                emailTextField = textInputLayoutEmail
            )
        }
    }
}
