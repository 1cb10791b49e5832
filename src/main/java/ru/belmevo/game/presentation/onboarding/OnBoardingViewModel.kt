/*
 * Backs the onboarding screen by starting loads of the onboarding pages, the game profile and a
 * participation request through use-case flows, publishing each result into a LiveData or live
 * event. The profile and participation flows are wrapped so that a Boolean LiveData tracks whether
 * their latest value is Loading. Those flags, like the mark-as-shown use case, are internal so
 * helpers in this package can reach them. A participation result becomes navigation only when
 * handleParticipateResult is called with it.
 */
package ru.belmevo.game.presentation.onboarding

import app.analytics6.ViewActionBatch
import androidx.lifecycle.MutableLiveData
import app.game.onboarding.BasePresenterProvider
import destinations.InDestinations
import kz.belmevo.android.app.R
import livedata.MutableLiveEvent
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import usecase.EmptyParams
import game.model.Profile as ProfileInfo
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.data.model.OnBoardingData
import ru.belmevo.game.domain.GetApiProfileUseCase
import ru.belmevo.game.domain.MarkOnBoardingAsShownUseCase
import ru.belmevo.game.domain.ParticipateUseCase
import usecases.Listing

class OnBoardingViewModel(
    private val analyticTracker: ViewActionBatch,
    internal val markOnBoardingAsShownUseCase: MarkOnBoardingAsShownUseCase,
    private val getOnBoardingUseCase: Listing,
    private val participateUseCase: ParticipateUseCase,
    private val getApiProfileUseCase: GetApiProfileUseCase,
    private val inDestinations: InDestinations,
    private val outDestinations: BasePresenterProvider,
) : BaseViewModel() {

    private val mutableOnBoardingData = MutableLiveData<Result2<OnBoardingData>>()
    val onBoardingData = mutableOnBoardingData

    private val mutableParticipateResult = MutableLiveEvent<Result2<ParticipateUseCase.Result>>()
    val participateResult = mutableParticipateResult

    internal val mutableParticipateLoading = MutableLiveData<Boolean>()
    val participateLoading = mutableParticipateLoading

    private val mutableGameProfile = MutableLiveEvent<Result2<ProfileInfo>>()
    val gameProfile = mutableGameProfile

    internal val mutableGameProfileLoading = MutableLiveData<Boolean>()
    val gameProfileLoading = mutableGameProfileLoading

    var isRulesAccepted = false
    var isNavigating = false
    var imageHeights: MutableList<Int>? = null

    /**
     * Maps a participation outcome to a screen: PARTICIPATING and NEED_EMAIL go to in-graph
     * actions, NEED_SIGN_IN to the destination from outDestinations, and any other value does
     * nothing.
     */
    fun handleParticipateResult(result: ParticipateUseCase.Result) {
        when (result) {
            ParticipateUseCase.Result.PARTICIPATING -> navigate(NavigationCommand.ToDirection(NavigationAction(R.id.action_OnBoardingFragment_to_miraVanFragment)))
            ParticipateUseCase.Result.NEED_EMAIL -> navigate(NavigationCommand.ToDirection(NavigationAction(R.id.action_OnBoardingFragment_to_setEmailFragment)))
            ParticipateUseCase.Result.NEED_SIGN_IN -> navigate(outDestinations.getBase())
            else -> {}
        }
    }

    /** Loads the onboarding pages. */
    fun loadOnBoardingData() {
        // Unlike the profile and participation loads, this flow is not wrapped, so no loading flag
        // changes for it.
        launchLoadData(mutableOnBoardingData, getOnBoardingUseCase.executeFlow(EmptyParams, null))
    }

    /** Reloads the game profile (after a sign-in); each value sets gameProfileLoading before it reaches gameProfile. */
    fun getGameProfile() {
        launchLoadData(mutableGameProfile, GameProfileFlow(getApiProfileUseCase.executeFlow(EmptyParams, null), this))
    }

    /**
     * Starts the participation request; participateLoading follows each value through
     * ParticipateResultFlow, and each value is published to participateResult.
     */
    fun participate() {
        launchLoadData(
            mutableParticipateResult,
            ParticipateResultFlow(participateUseCase.executeFlow(EmptyParams, null), this)
        )
    }

}
