package profile.changephone

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.domain.ChangePhoneUseCase
import ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper

class ChangePhoneViewModel(
    val outDestinations: ChangePhoneOutDestinations,
    private val changePhoneUseCase: ChangePhoneUseCase,
    val privacyPolicyErrorProvider: PrivacyPolicyCheckboxHelper
) : BaseViewModel() {

    /**
     * Profile loading state, wrapped in Result2 to carry its outcome.
     */
    private val _profileState = MutableLiveData<Result2<Profile>>()
    val profileState = _profileState

    /**
     * Messages are sent as Int ids, so the view resolves the text.
     */
    val _messageId = MutableLiveEvent<Int>()
    val messageId = _messageId

    /** The phone field's own check (a well-formed number); a failed check shows as the field's error. */
    fun validateForm(phoneField: ValidationTextInputLayout): Boolean = phoneField.handleResult()

    /** The verified token (v1/verify/check) moves the account to the new phone (v1/profile/changePhone). */
    fun changePhone(token: String) {
        _profileState.launchLoadData(changePhoneUseCase.executeFlow(ChangePhoneUseCase.Params(token), null))
    }

    /** The change is confirmed: the screen closes. */
    fun onPhoneChanged() = navigateBack()

    // The consent's three documents, in the order the app's provider hands them to the documents
    // navigation (VerificationFlowsProvider).
    fun openUserAgreement() = navigate(outDestinations.navigateBack())

    fun openPrivacyPolicy() = navigate(outDestinations.navigateToProfile())

    fun openBonusProgramInfo() = navigate(outDestinations.navigateToCodeEntry())
}
