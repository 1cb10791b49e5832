package ru.belmevo.profile.presentation.signin

import androidx.lifecycle.MutableLiveData as f0_2
import androidx.lifecycle.viewModelScope
import destinations.InDestinations
import destinations.OutDestinations
import livedata.MutableLiveEvent
import app.media.metadata.InstanceHolder
import app.profile.model.IsSocialNetworkExists
import app.result.Result2 as Result
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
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
    private val analyticViewModel: AnalyticViewModel
) : BaseViewModel() {
    var savedPhone: String? = null
    val unitEvent = MutableLiveEvent<Result<Unit>>()
    val booleanEvent = MutableLiveEvent<Result<Boolean>>()
    val flag = MutableLiveEvent<Boolean>()
    val messageEvent = MutableLiveEvent<Result<IsSocialNetworkExists>>()
    val navigationEvent = MutableLiveEvent<Result<Unit>>()
    val signUpParamsEvent = MutableLiveEvent<Result<SocialNetworkSignUpParams>>()
    val screenState = f0_2<Unit>()
    val intEvent = MutableLiveEvent<Int>()
    private var socialToken: String? = null
    private var socialNetworkType: SocialNetworkType? = null

    fun setScreenShown() {
        viewModelScope.launch {
            // The empty collect only runs the flow for its side effect and drops every emitted
            // value. The work is cancelled if the ViewModel is cleared.
            signInScreenShownUseCase.executeFlow(InstanceHolder, null)
                .collect()
        }
    }

    fun doAfterSignInWork() {
        viewModelScope.launch {
            // Launched in viewModelScope, so clearing the ViewModel cancels this work.
            doAfterSignInUseCase.fetch()
        }
    }

    fun processSocialNetworkToken(
        token: String,
        network: SocialNetworkType
    ) {
        // Stored before the check so a later openRegistration call can reuse this token and
        // network. Each call overwrites the previous pair.
        this.socialNetworkType = network
        this.socialToken = token
        val checkParams =
            SocialNetworkAuthUseCase.Params(
                socialToken = token,
                socialNetworkType = network
            )
        // The result of the existence check is delivered to observers of messageEvent.
        launchLoadData(
            messageEvent,
            checkSocialNetworkExistsUseCase.executeFlow(checkParams, null)
        )
    }

    fun processCloseRouting(
        screenMode: SignInMode,
        refuseFlag: Boolean
    ) {
        viewModelScope.launch {
            // Loading and Failure results are ignored, so only a Success result routes the user
            // onward.
            successSignInUseCase
                .executeFlow(SuccessSignInUseCase.SuccessSignInParams(screenMode), null)
                .collect { result ->
                    when (result) {
                        is Result.Loading -> {
                        }
                        is Result.Failure -> Unit
                        is Result.Success -> when (result.value) {
                            SuccessSignInUseCase.Result.SELECT_CITY -> {
                                navigate(outDestinations.toSelectCity())
                            }
                            // The caller's refuseFlag is passed through unchanged on flag rather
                            // than navigating.
                            SuccessSignInUseCase.Result.BACK -> flag.i(refuseFlag)
                        }
                    }
                }
        }
    }

    fun openRegistration(
        socialNetworkSignUpParams: SocialNetworkSignUpParams,
        signInMode: SignInMode
    ) {
        // Navigates only after processSocialNetworkToken has stored both values; otherwise this
        // does nothing. The takeIf check keeps the !! below from throwing. Name and phone come
        // from the argument, while the token and network come from the stored state.
        viewModelScope.launch {
            (socialNetworkType to socialToken).takeIf { (socialNetworkType, socialToken) ->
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
}
