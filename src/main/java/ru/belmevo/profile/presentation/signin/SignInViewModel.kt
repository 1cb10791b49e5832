/*
 * Drives the sign-in screen for phone and social-network logins, exposing each request's outcome
 * as a one-shot event the screen observes. On the phone path, continueSignIn builds a Phone and
 * opens verification, and checkUserExistence stores the returned token and asks whether an account
 * exists. sendPhoneSignUpRequest then either signs in by SMS or opens sign-up, reading the phone
 * and token that those two earlier calls stored. On the social path, onSocialNetworkTokenReceived
 * stores the network and token before checking them, and openRegistration later reads that stored
 * pair. closeScreen turns a successful sign-in into either city selection or an isAuthorized
 * event.
 */
package ru.belmevo.profile.presentation.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import profilenavigation.SignInInDestinations as InDestinations
import profilenavigation.SignInOutDestinations as OutDestinations
import kz.belmevo.android.app.R
import livedata.MutableLiveEvent
import app.media.metadata.InstanceHolder
import app.profile.model.IsSocialNetworkExists
import app.result.Result2 as Result
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout
import ru.belmevo.profile.api.data.model.SignInMode
import ru.belmevo.profile.data.remote.params.SocialNetworkType
import ru.belmevo.profile.domain.AuthTokenUseCase
import ru.belmevo.profile.domain.HasSocialNetworkNewButtonsUseCase
import ru.belmevo.profile.domain.SignInBySmsUseCase
import ru.belmevo.profile.domain.SignInBySocialNetworkUseCase
import ru.belmevo.profile.domain.SignInScreenShownUseCase
import ru.belmevo.profile.domain.SuccessSignInUseCase
import ru.belmevo.profile.presentation.socialnetworksignup.SocialNetworkSignUpParams
import ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper
import ru.belmevo.verification.api.data.model.Operation
import profile.signup.SocialNetworkAuthUseCase
import profile.signup.SocialNetworkSignUpUseCase
import profile.signup.SuspendSource
import analytics.AnalyticViewModel

internal class SignInViewModel(
    private val inDestinations: InDestinations,
    private val outDestinations: OutDestinations,
    private val signInBySmsUseCase: SignInBySmsUseCase,
    private val successSignInUseCase: SuccessSignInUseCase,
    private val signInScreenShownUseCase: SignInScreenShownUseCase,
    private val checkPhoneExistsUseCase: AuthTokenUseCase,
    private val checkSocialNetworkExistsUseCase: SocialNetworkAuthUseCase,
    private val signInBySocialNetworkUseCase: SignInBySocialNetworkUseCase,
    private val getSocialNetworkProfileUseCase: SocialNetworkSignUpUseCase,
    val privacyPolicyCheckboxHelper: PrivacyPolicyCheckboxHelper,
    val doAfterSignInUseCase: SuspendSource,
    hasSocialNetworkNewButtonsUseCase: HasSocialNetworkNewButtonsUseCase,
    val analyticViewModel: AnalyticViewModel
) : BaseViewModel() {
    /**
     * Holds the phone field's text exactly as typed, formatting included, and is set only by
     * continueSignIn.
     */
    var savedPhone: String? = null
    /**
     * Each event field below carries the Result of one request and is fed from the matching use
     * case flow through launchLoadData.
     */
    val phoneSignUpResult = MutableLiveEvent<Result<Unit>>()
    val phoneSignInResult = MutableLiveEvent<Result<Boolean?>>()
    val isAuthorized = MutableLiveEvent<Boolean>()
    val signInSocialNetworkProfileResult = MutableLiveEvent<Result<IsSocialNetworkExists>>()
    val socialNetworkSignInResult = MutableLiveEvent<Result<Unit>>()
    val socialNetworkSignUpResult = MutableLiveEvent<Result<SocialNetworkSignUpParams>>()
    val screenState = MutableLiveData<Unit>()
    /**
     * Carries a string resource id for a one-off message; continueSignIn sets it when the privacy
     * policy is not accepted.
     */
    val messageId = MutableLiveEvent<Int>()
    val isSocialNetworksVisible = MutableLiveEvent<Result<Boolean>>()
    /**
     * This field and nextSocialNetworkType are written only by onSocialNetworkTokenReceived and
     * read by openRegistration; the private setters keep outside code from changing them.
     */
    var nextSocialNetworkAccessToken: String? = null
        private set
    var nextSocialNetworkType: SocialNetworkType? = null
        private set

    /** The phone the user asked a code for, and the token its verification gave. */
    private var phone: Phone? = null
    /**
     * Set by checkUserExistence; while it is null, sendPhoneSignUpRequest returns without doing
     * anything.
     */
    private var verificationToken: String? = null

    init {
        // Starts loading whether the new social-network buttons are shown as soon as the view
        // model is created, so the answer does not wait for any screen call.
        isSocialNetworksVisible.launchLoadData(hasSocialNetworkNewButtonsUseCase.executeFlow(InstanceHolder, null))
    }

    fun setScreenShown() {
        viewModelScope.launch {
            // The empty collect() drives the flow to completion and drops every value it emits;
            // only the use case's own side effect matters here.
            signInScreenShownUseCase.executeFlow(InstanceHolder, null)
                .collect()
        }
    }

    fun doAfterSignInWork() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the work is cancelled if the view model is cleared before
            // it finishes.
            doAfterSignInUseCase.execute()
        }
    }

    fun onSocialNetworkTokenReceived(
        accessToken: String,
        socialNetworkType: SocialNetworkType
    ) {
        val token = accessToken
        val network = socialNetworkType
        // The pair is stored before the check is launched, so openRegistration can still build
        // sign-up params after the check result comes back.
        this.nextSocialNetworkType = network
        this.nextSocialNetworkAccessToken = token
        val checkParams =
            SocialNetworkAuthUseCase.Params(
                token = token,
                network = network
            )
        // The result of the existence check is delivered to observers of signInSocialNetworkProfileResult.
        signInSocialNetworkProfileResult.launchLoadData(
            checkSocialNetworkExistsUseCase.executeFlow(checkParams, null)
        )
    }

    fun closeScreen(
        mode: SignInMode,
        isNeedToShowSnackBar: Boolean
    ) {
        val screenMode = mode
        val refuseFlag = isNeedToShowSnackBar
        viewModelScope.launch {
            // Loading and Failure results are ignored, so only a Success value leads to navigation
            // or an event.
            successSignInUseCase
                .executeFlow(SuccessSignInUseCase.Params(screenMode), null)
                .collect { result ->
                    when (result) {
                        is Result.Loading -> {
                        }
                        is Result.Failure -> Unit
                        is Result.Success -> when (result.value) {
                            // SELECT_CITY navigates to city selection and posts nothing on
                            // isAuthorized.
                            SuccessSignInUseCase.Result.SELECT_CITY -> {
                                navigate(outDestinations.toSelectCity())
                            }
                            // The caller's refuseFlag is passed through unchanged on isAuthorized
                            // rather than navigating.
                            SuccessSignInUseCase.Result.BACK -> isAuthorized.postEvent(refuseFlag)
                        }
                    }
                }
        }
    }

    fun openRegistration(
        socialNetworkSignUpParams: SocialNetworkSignUpParams,
        signInMode: SignInMode
    ) {
        // Navigates only after onSocialNetworkTokenReceived has stored both values; otherwise this
        // does nothing. The takeIf check keeps the !! below from throwing. Name and phone come
        // from the argument, while the token and network come from the stored state.
        viewModelScope.launch {
            (nextSocialNetworkType to nextSocialNetworkAccessToken).takeIf { (socialNetworkType, socialToken) ->
                socialNetworkType != null && socialToken != null
            }?.let { (snType, sToken) ->
                val params = SocialNetworkSignUpParams(
                    name = socialNetworkSignUpParams.name,
                    phone = socialNetworkSignUpParams.phone,
                    networkToken = sToken!!,
                    networkType = snType!!,
                    signInMode = signInMode
                )
                navigate(NavigationCommand.To(inDestinations.toSocialNetworkSignUp(params)))
            }
        }
    }

    /**
     * Asks a code for the typed phone once the field is valid and the privacy policy accepted;
     * the verification screen hands the verified token back to checkUserExistence.
     */
    fun continueSignIn(phoneField: ValidationTextInputLayout, isPrivacyPolicyAccepted: Boolean) {
        // Stops when handleResult reports false, before the consent check, so an invalid phone is
        // reported ahead of a missing privacy-policy consent.
        if (!phoneField.handleResult()) return
        if (!isPrivacyPolicyAccepted) {
            // The message goes out through messageId, and no navigation happens in this case.
            messageId.value = R.string.privacy_policy_error_without_privacy_policy
            return
        }
        // Example: the text "+7 (701) 234-56-78" gives the digits "77012345678", and takeLast(10)
        // keeps "7012345678", dropping the leading country digit. With fewer than ten digits,
        // takeLast keeps all of them.
        val digits = phoneField.text.filter(Char::isDigit)
        val phone = Phone(7, digits.takeLast(10), "KZ")
        // Kept for the sign-up branch of sendPhoneSignUpRequest, which needs the Phone after
        // verification returns.
        this.phone = phone
        savedPhone = phoneField.text
        navigate(NavigationCommand.To(inDestinations.toVerification(phone, Operation.SEARCH_ACCOUNT)))
    }

    /** Whether an account has the verified phone; the answer goes to phoneSignInResult. */
    fun checkUserExistence(token: String) {
        // The token is stored before the request starts, so sendPhoneSignUpRequest has it
        // whichever answer arrives.
        verificationToken = token
        phoneSignInResult.launchLoadData(
            checkPhoneExistsUseCase.executeFlow(AuthTokenUseCase.Params(token), null)
        )
    }

    /**
     * An existing account signs in with the verified token (result on phoneSignUpResult); a new
     * phone goes on to the sign-up screen with it.
     */
    fun sendPhoneSignUpRequest(isExists: Boolean?, phoneField: ValidationTextInputLayout, mode: SignInMode) {
        // Returns silently if checkUserExistence has not run yet.
        val token = verificationToken ?: return
        // Only an explicit true signs in; both false and null take the sign-up branch.
        if (isExists == true) {
            phoneSignUpResult.launchLoadData(
                signInBySmsUseCase.executeFlow(SignInBySmsUseCase.SmsSignInParams(token), null)
            )
        } else {
            val phone = phone ?: return
            // The field's error is cleared before leaving, so any stale message is gone if the
            // user comes back to this screen.
            phoneField.error = null
            // The sign-up screen receives the verified token together with the Phone, so it does
            // not need to verify again.
            navigate(NavigationCommand.To(inDestinations.toSignUp(phone, token, mode)))
        }
    }

    fun performSignInBySocialNetwork(accessToken: String, socialNetworkType: SocialNetworkType) {
        // Unlike openRegistration, this uses the arguments it is given and ignores the stored
        // network and token.
        socialNetworkSignInResult.launchLoadData(
            signInBySocialNetworkUseCase.executeFlow(
                SignInBySocialNetworkUseCase.SocialSignInParams(accessToken, socialNetworkType), null
            )
        )
    }

    /**
     * The phone may be null and is passed to the use case as it is.
     */
    fun performSignUpBySocialNetwork(socialNetworkType: SocialNetworkType, phone: Phone?) {
        // The resulting SocialNetworkSignUpParams come back on socialNetworkSignUpResult, where
        // they can be given to openRegistration.
        socialNetworkSignUpResult.launchLoadData(
            getSocialNetworkProfileUseCase.executeFlow(SocialNetworkSignUpUseCase.Params(socialNetworkType, phone), null)
        )
    }

    /** The sign-in flow is over (signed in or left): the screen closes. */
    fun onSignInCompleted() {
        navigateBack()
    }

    fun openUserAgreement() {
        // This and the two methods below each hand a command from outDestinations straight to
        // navigate, with no state check.
        navigate(outDestinations.toUserAgreement())
    }

    fun openPrivacyPolicy() {
        navigate(outDestinations.toPrivacyPolicy())
    }

    fun openBonusProgramInfo() {
        navigate(outDestinations.toBonusProgramInfo())
    }
}
