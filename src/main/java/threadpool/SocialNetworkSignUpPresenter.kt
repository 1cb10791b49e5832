package threadpool

import androidx.lifecycle.MutableLiveData
import app.analytics6.ViewActionBatch
import app.profile.model.SignUpBySocialNetworkParams
import app.result.Result2 as Result
import events.SignUpDeleteEvent
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout
import ru.belmevo.profile.api.data.model.SignInMode
import ru.belmevo.profile.data.remote.params.SocialNetworkType
import ru.belmevo.profile.domain.SignUpBySocialNetworkUseCase

/**
 * The social-network sign-up: the typed phone is checked by SMS, then the account is created with the network's token
 * and the SMS token (v2/auth/signUpBySocialNetwork).
 */
class SocialNetworkSignUpPresenter(
    private val analyticTracker: ViewActionBatch,
    private val signUpBySocialNetworkUseCase: SignUpBySocialNetworkUseCase,
    private val router: SocialSignUpRouter
) : BaseViewModel() {

    /** A message (string resource id) the screen shows as an error snackbar. */
    val errorCommand = MutableLiveEvent<Int>()

    /** The sign-up request's result. */
    val signUpCommand = MutableLiveData<Result<Unit>>()

    /** Valid phone and name: the phone goes to the SMS check, whose token comes back to submitSignUp. */
    fun requestVerificationCode(phoneField: ValidationTextInputLayout, nameField: ValidationTextInputLayout) {
        val isPhoneValid = phoneField.handleResult()
        val isNameValid = nameField.handleResult()
        if (!isPhoneValid || !isNameValid) return
        navigate(router.getRegistrationByPhone(phoneOf(phoneField)))
    }

    fun submitSignUp(
        phoneField: ValidationTextInputLayout,
        nameField: ValidationTextInputLayout,
        networkToken: String,
        networkType: SocialNetworkType,
        smsToken: String,
        errorField: ValidationTextInputLayout,
        agreeToSubscriptions: Boolean
    ) {
        val params = SignUpBySocialNetworkParams(
            networkToken = networkToken,
            networkType = networkType,
            smsToken = smsToken,
            name = nameField.text,
            agreeToSubscriptions = agreeToSubscriptions,
            referrerCode = null,
            location = null
        )
        signUpCommand.launchLoadData(
            signUpBySocialNetworkUseCase.executeFlow(SignUpBySocialNetworkUseCase.Params(params, phoneOf(phoneField)), null)
        )
    }

    /** After the sign-up: the regular flow goes back, any other goes on to the welcome questionnaire. */
    fun openNextScreen(signInMode: SignInMode) {
        if (signInMode == SignInMode.REGULAR_FLOW) navigateBack() else navigate(router.toWelsarix(signInMode))
    }

    fun trackSignUpError() {
        analyticTracker.track(SignUpDeleteEvent)
    }

    fun openUserAgreement() = navigate(router.registrationScreen)

    fun openPrivacyPolicy() = navigate(router.loginScreen)

    fun openBonusProgramInfo() = navigate(router.confirmScreen)

    fun openSubscriptionInfo() = navigate(router.restoreScreen)

    /** The typed phone as the sign-in screen builds it (its last ten digits). */
    private fun phoneOf(phoneField: ValidationTextInputLayout): Phone =
        Phone(7, phoneField.text.filter(Char::isDigit).takeLast(10), "KZ")
}
