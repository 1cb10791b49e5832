package betsonboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.profile5.ProfileRepository
import app.result.Result2
import bets.model.BetsProfile
import bets.usecase.GetOnboardingUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import livedata.MutableLiveEvent
import onboarding.OnboardingOutDestinations
import ru.belmevo.bets.data.model.BetsOnboardingData
import ru.belmevo.bets.domain.SetOnboardingPassedUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import usecase.EmptyParams

/**
 * The bets onboarding: its pages, the next step (taking part, v1/bets/profile/participate) and its
 * loading flag, and the exit to the events dashboard once the onboarding is marked passed.
 */
class BetsOnboardingViewModel(
    val nextStepUseCase: GetOnboardingUseCase,
    private val setOnboardingPassedUseCase: SetOnboardingPassedUseCase,
    val authManager: ProfileRepository,
    val destinations: OnboardingOutDestinations,
) : BaseViewModel() {

    val mutableOnboardingData = MutableLiveData<BetsOnboardingData>()
    val onboardingData: LiveData<BetsOnboardingData> = mutableOnboardingData

    val mutableNextStepState = MutableLiveEvent<Result2<BetsProfile>>()
    val nextStepState: LiveData<Result2<BetsProfile>> = mutableNextStepState

    val mutableLoadingState = MutableLiveData<Boolean>()
    val loadingState: MutableLiveData<Boolean> = mutableLoadingState

    /** The picture height of each page, sized when the pages arrive. */
    var pageHeights: MutableList<Int>? = null

    /** Whether the rules box is ticked; the pages built next show it. */
    var firstPageShown = false

    fun <T> launchAndCollect(target: MutableLiveData<T>, flow: Flow<T>): Job = target.launchLoadData(flow)

    fun navigateTo(command: NavigationCommand) = navigate(command)

    /** Marks the onboarding passed, then opens the events dashboard. */
    fun markOnBoardingAsShown() {
        viewModelScope.launch {
            setOnboardingPassedUseCase.execute(EmptyParams)
            navigate(NavigationCommand.ToDirection(ActionOnlyNavDirections(R.id.action_betsOnboardingFragment_to_zennoToFragment)))
        }
    }
}
