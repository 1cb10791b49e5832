/*
 * Holds the state of the onboarding screen and issues its requests. The first init call marks
 * onboarding as shown in the background, and the view can ask for the profile or for a
 * participation attempt. Each request builds a use-case flow, mirrors its Loading state into a
 * Boolean LiveData, and passes the flow with a matching event holder to the base class's
 * launchLoadData. handleParticipateResult turns a participation outcome into a navigation command.
 * The plain var fields live on the ViewModel, so they keep their values when the view is
 * recreated.
 */
package ru.belmevo.bday.presentation.onboarding

import app.analytics6.ViewActionBatch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import destinations.InDestinations as BonusesInfo
import app.game.onboarding.BasePresenterProvider as PresenterProvider
import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import logging.Logger
import bday.usecase.OnBoardingDataUseCase as GetOnBoardingUseCase
import bday2.Profile
import app.result.Result2 as Result
import ru.belmevo.bday.data.model.OnBoardingData
import ru.belmevo.bday.domain.GetApiProfileUseCase
import ru.belmevo.bday.domain.MarkOnBoardingAsShownUseCase
import ru.belmevo.bday.domain.ParticipateUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

internal class OnBoardingViewModel(
    private val analyticTracker: ViewActionBatch,
    private val markOnBoardingAsShownUseCase: MarkOnBoardingAsShownUseCase,
    val getOnBoardingUseCase: GetOnBoardingUseCase,
    private val participateUseCase: ParticipateUseCase,
    private val getApiProfileUseCase: GetApiProfileUseCase,
    private val inDestinations: BonusesInfo,
    private val outDestinations: PresenterProvider,
) : BaseViewModel() {

    /**
     * Stays null until init runs, then holds a mutable copy, so later changes to the caller's list
     * do not reach it.
     */
    var imageHeights: MutableList<Int>? = null
    var isRulesAccepted = false
    var isInitialized = false

    val mutableOnBoardingData = MutableLiveData<Result<OnBoardingData>>()
    val onBoardingData: MutableLiveData<Result<OnBoardingData>> = mutableOnBoardingData

    private val mutableParticipateResult = MutableLiveEvent<Result<ParticipateUseCase.Result>>()
    val participateResult: MutableLiveEvent<Result<ParticipateUseCase.Result>> = mutableParticipateResult

    private val mutableParticipating = MutableLiveData<Boolean>()
    val participating: MutableLiveData<Boolean> = mutableParticipating

    private val mutableProfileResult = MutableLiveEvent<Result<Profile>>()
    val profileResult: MutableLiveEvent<Result<Profile>> = mutableProfileResult

    private val mutableProfileLoading = MutableLiveData<Boolean>()
    val profileLoading: MutableLiveData<Boolean> = mutableProfileLoading

    fun init(imageHeights: List<Int>) {
        this.imageHeights = imageHeights.toMutableList()
        // imageHeights is replaced on every call, but marking onboarding as shown runs at most once per
        // ViewModel instance, so repeated init calls (for example when the fragment view is
        // recreated) do not repeat it.
        if (!isInitialized) {
            viewModelScope.launch {
                markOnBoardingAsShown()
            }
            isInitialized = true
        }
    }

    fun getBdayProfile() {
        // The onEach step only runs while the flow is being collected, so profileLoading changes
        // only as launchLoadData consumes the flow.
        val flow = getApiProfileUseCase
            .executeFlow(InstanceHolder)
            .onEach {
                // true while the profile request is still loading
                mutableProfileLoading.value = it is Result.Loading
            }
        launchLoadData(mutableProfileResult, flow)
    }

    fun participate() {
        val flow = participateUseCase
            .executeFlow(InstanceHolder)
            .onEach {
                // Any non-Loading emission, whether success or error, sets participating back to
                // false.
                mutableParticipating.value = it is Result.Loading
            }
        launchLoadData(mutableParticipateResult, flow)
    }

    fun handleParticipateResult(result: ParticipateUseCase.Result) {
        // Each of the three outcomes leads to exactly one navigation, either to the dashboard, to
        // email entry or to sign-in.
        when (result) {
            ParticipateUseCase.Result.PARTICIPATING ->
                navigate(
                    NavigationCommand.ToDirection(
                        OnBoardingFragmentDirections.actionOnBoardingFragmentToBdayDashboardFragment()
                    )
                )

            ParticipateUseCase.Result.NEED_EMAIL ->
                navigate(
                    NavigationCommand.ToDirection(
                        OnBoardingFragmentDirections.actionOnBoardingFragmentToSetEmailFragment()
                    )
                )

            // Sign-in goes to the destination supplied by the injected provider rather than to a
            // direction generated for this fragment.
            ParticipateUseCase.Result.NEED_SIGN_IN -> navigate(outDestinations.getBase())
        }
    }

    suspend fun markOnBoardingAsShown() {
        // Failures are logged and swallowed. Because init still sets isInitialized, a failed
        // attempt is not retried by later init calls.
        try {
            markOnBoardingAsShownUseCase.execute(InstanceHolder)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }
}
