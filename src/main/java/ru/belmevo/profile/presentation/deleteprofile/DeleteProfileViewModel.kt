package ru.belmevo.profile.presentation.deleteprofile

import androidx.lifecycle.MutableLiveData
import app.media.metadata.InstanceHolder
import app.profile.di.OutDestinations
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.domain.DeleteProfileUseCase
import ru.belmevo.profile.domain.GetProfileFromApiUseCase

/**
 * The profile deletion request: the profile the form is prefilled from, and the request sent with
 * the contacts given (the phone is the account's own). Once deleted the profile tab opens afresh,
 * as a guest sees it.
 */
class DeleteProfileViewModel(
    private val getProfileFromApiUseCase: GetProfileFromApiUseCase,
    private val deleteProfileUseCase: DeleteProfileUseCase,
    val outDestinations: OutDestinations
) : BaseViewModel() {

    val profile = MutableLiveData<Result2<Profile>>()

    val deleteResult = MutableLiveData<Result2<Unit>>()

    fun loadProfile() {
        profile.launchLoadData(getProfileFromApiUseCase.executeFlow(InstanceHolder, null))
    }

    /** Every field is checked (all the wrong ones show their errors); a valid form is sent. */
    fun deleteProfile(
        firstNameTextField: ValidationTextInputLayout,
        lastNameTextField: ValidationTextInputLayout,
        emailTextField: ValidationTextInputLayout
    ) {
        val phone = (profile.value as? Result2.Success)?.value?.phone ?: return
        val isValid = listOf(firstNameTextField, lastNameTextField, emailTextField).map { it.handleResult() }.all { it }
        if (!isValid) return
        val params = DeleteProfileUseCase.Params(
            name = firstNameTextField.text,
            lastName = lastNameTextField.text.takeIf { it.isNotEmpty() },
            phone = "${phone.countryCode}${phone.nationalNumber}",
            email = emailTextField.text
        )
        deleteResult.launchLoadData(deleteProfileUseCase.executeFlow(params, null))
    }

    fun onProfileDeleted() {
        navigate(outDestinations.loadingState)
    }
}
