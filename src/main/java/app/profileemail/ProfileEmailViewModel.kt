/*
 * Backs an email step of the profile. It loads whether the subscription checkbox applies,
 * validates and submits the email through UpdateProfileUseCase, and routes navigation through
 * ProfileEmailDestinations. loadIsSubscribedToBonus should run before submitEmail, because
 * submitEmail reads that result from emailState.
 */
package app.profileemail

import androidx.lifecycle.MutableLiveData
import livedata.MutableLiveEvent
import app.media.metadata.InstanceHolder
import app.result.Result2
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.domain.IsNeedShowSubscriptionCheckboxUseCase
import ru.belmevo.profile.domain.UpdateProfileUseCase

class ProfileEmailViewModel(
        private val isNeedShowSubscriptionCheckboxUseCase: IsNeedShowSubscriptionCheckboxUseCase,
        private val updateProfileUseCase: UpdateProfileUseCase,
        private val outDestinations: ProfileEmailDestinations
) : BaseViewModel() {

    /**
     * A true value here lets submitEmail include the subscription choice.
     */
    private val pendingEmailState = MutableLiveData<Result2<Boolean>>()
    val emailState = pendingEmailState

    /**
     * Carries a string resource id for a one-off error.
     */
    private val errorMessage = MutableLiveEvent<Int>()
    val errorMessageLive = errorMessage

    private val profileResult = MutableLiveEvent<Result2<Profile>>()
    val profileResultLive = profileResult

    /** Whether the bonus-news subscription checkbox is offered (no email subscription yet). */
    fun loadIsSubscribedToBonus() {
        pendingEmailState.launchLoadData(isNeedShowSubscriptionCheckboxUseCase.executeFlow(InstanceHolder, null))
    }

    fun closeScreen() = goBack()

    fun openUserAgreement() = navigate(outDestinations.toUserAgreement())

    fun openPrivacyPolicy() = navigate(outDestinations.toPrivacyPolicy())

    fun openBonusProgramInfo() = navigate(outDestinations.toBonusProgramInfo())

    private fun goBack() = navigate(outDestinations.navigateBack())

    /** The field's own check (a valid email); a failed check is reported as the field's error. */
    private fun checkField(field: ValidationTextInputLayout): Boolean = field.handleResult()

    fun submitEmail(email: String, emailTextField: ValidationTextInputLayout, isSubscriptionChecked: Boolean, isPrivacyPolicyAccepted: Boolean) {
        // An unchanged non-empty email is accepted without validating the field
        if (email.isNotEmpty() && email == emailTextField.text || checkField(emailTextField)) {
            // The policy check follows the email check, and it applies even to an unchanged email.
            if (!isPrivacyPolicyAccepted) {
                errorMessage.setValue(R.string.privacy_policy_error_without_privacy_policy)
            } else {
                val emailToRequest = emailTextField.text.takeIf { it != email }
                // Null unless emailState already holds true, so a missing or unfinished result
                // drops the choice.
                val subscriptionsToRequest = isSubscriptionChecked.takeIf { emailState.value?.valueOrNull() == true }
                if (emailToRequest != null) {
                    profileResult.launchLoadData(
                        updateProfileUseCase.executeFlow(
                            UpdateProfileUseCase.Params(
                            email = emailToRequest,
                            agreeToSubscriptions = subscriptionsToRequest
                            ),
                            null
                        )
                    )
                } else {
                    goBack()
                }
            }
        }
    }
}
