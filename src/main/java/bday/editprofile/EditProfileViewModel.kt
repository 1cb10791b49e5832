package bday.editprofile

import app.result.Result2 as Result
import livedata.MutableLiveEvent
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout
import ru.belmevo.bday.domain.EditProfileUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class EditProfileViewModel(
    private val editProfileUseCase: EditProfileUseCase,
) : BaseViewModel() {

    private val _result = MutableLiveEvent<Result<Unit>>()

    /**
     * Refers to the same event object as _result, exposed under a public name.
     */
    val result = _result

    /** Sends the field's email once it is valid; an invalid one shows the field's error and is not sent. */
    fun saveEmail(emailField: ValidationTextInputLayout) {
        if (emailField.handleResult()) {
            launchLoadData(_result, editProfileUseCase.executeFlow(EditProfileUseCase.Params(emailField.text), null))
        }
    }
}
