package app.rx.di

import app.analytics6.ViewActionBatch as AnalyticTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.Result2 as Result
import kotlinx.coroutines.flow.Flow
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.profile.databinding.FragmentSignUpBinding
import ru.belmevo.profile.domain.SignUpBySmsUseCase
import ru.belmevo.profile.domain.SignUpEmailAvailableUseCase

internal class SignUpViewModel(
    val analyticTracker: AnalyticTracker,
    private val signUpBySmsUseCase: SignUpBySmsUseCase,
    val signUpEmailAvailableUseCase: SignUpEmailAvailableUseCase,
    private val inDestinations: SignUpInDestinations,
    private val outDestinations: SignUpOutDestinations
) : BaseViewModel() {

    private val _navigationEvents = MutableLiveData<Result<Unit>>()

    /** The sign-up request's result: the screen closes (or goes on to the questionnaire) on success. */
    val navigationEventsLiveData: LiveData<Result<Unit>> = _navigationEvents

    val emailAvailableEvents = MutableLiveData<Result<Boolean>>()
    /**
     * As with navigationEvents, observers receive the backing instance itself, not a read-only
     * view.
     */
    val emailAvailableLiveData: MutableLiveData<Result<Boolean>> = emailAvailableEvents

    /** A message (string resource id) the screen shows as an error snackbar. */
    val loadingState = MutableLiveEvent<Int>()

    /** Loads what the form needs before it is filled (whether the email is asked) into target. */
    fun <T> fetchCachedData(target: MutableLiveData<Result<T>>, flow: Flow<Result<T>>) {
        target.launchLoadData(flow)
    }

    /**
     * The form as the sign-up request sends it, or null while the name (or the email, where the
     * email is asked) is not valid; the fields show their errors.
     */
    fun FragmentSignUpBinding.createEmailUserModel(phone: Phone, token: String): SignUpBySmsUseCase.Params? {
        val isEmailAsked = emailAvailableEvents.value?.valueOrNull == true
        // Both fields are checked, so both show their errors at once.
        val isNameValid = textInputLayoutName.handleResult()
        val isEmailValid = !isEmailAsked || textInputLayoutEmail.handleResult()
        if (!isNameValid || !isEmailValid) return null
        return SignUpBySmsUseCase.Params(
            token = token,
            name = textInputLayoutName.text,
            email = if (isEmailAsked) textInputLayoutEmail.text else null,
            agreeToSubscription = checkboxAgreeToSubscriptions.isChecked,
            phone = phone
        )
    }

    /** Sends a valid form to the backend; the result goes to navigationEvents. */
    fun onRegisterButtonClicked(params: SignUpBySmsUseCase.Params?) {
        params ?: return
        _navigationEvents.launchLoadData(signUpBySmsUseCase.executeFlow(params, null))
    }

    fun openUserAgreement() {
        navigate(inDestinations.toUserAgreement())
    }

    fun openPrivacyPolicy() {
        navigate(inDestinations.toPrivacyPolicy())
    }

    fun openBonusProgramInfo() {
        navigate(inDestinations.toBonusProgramInfo())
    }

    fun openSubscriptionInfo() {
        navigate(inDestinations.toSubscriptionInfo())
    }
}
