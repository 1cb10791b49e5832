/*
 * Runs the onboarding screen's logic. begin() runs the onboarding flow use case and publishes its
 * outcome as a one-shot event. openDashboard() clears a tracker flag and then navigates by a fixed
 * action. Several dependencies are public vals, so other classes can reach them.
 */
package onboarding

import androidx.navigation.ActionOnlyNavDirections
import app.analytics6.ViewActionBatch
import app.result.Result2
import kz.belmevo.android.app.R
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.tracker.domain.MarkOnBoardingAsShownUseCase
import ru.belmevo.tracker.domain.OnBoardingFlowUseCase
import ru.belmevo.tracker.domain.SetSkipNextOnBoardingUseCase
import ru.belmevo.tracker.presentation.onboarding.OnBoardingNavigationFlow
import app.media.metadata.InstanceHolder
import tracker.TrackerFlag

class OnBoardingViewModel2(
    private val analyticTracker: ViewActionBatch,
    val markOnBoardingAsShownUseCase: MarkOnBoardingAsShownUseCase,
    private val onBoardingFlowUseCase: OnBoardingFlowUseCase,
    private val inDestinations: InDestinations,
    val outDestinations: OnBoardingOutDestinations,
    val skipSignInHelper: TrackerFlag,
    val setSkipNextOnBoardingUseCase: SetSkipNextOnBoardingUseCase
) : BaseViewModel() {

    private val flowResultEvents = MutableLiveEvent<Result2<OnBoardingFlowUseCase.Result>>()

    /**
     * Exposes the same mutable instance as flowResultEvents, not a read-only view, so observers
     * could also post to it.
     */
    val flowResults: MutableLiveEvent<Result2<OnBoardingFlowUseCase.Result>> = flowResultEvents

    /** The begin button: the flow's answer (dashboard, Google Fit or sign-in) decides where to go. */
    fun begin() {
        // The flow from executeFlow is wrapped together with this view model, and launchLoadData
        // on flowResultEvents delivers its result to observers of flowResults.
        flowResultEvents.launchLoadData(
            OnBoardingNavigationFlow(onBoardingFlowUseCase.executeFlow(InstanceHolder), this)
        )
    }

    /**
     * Sets skipSignInHelper.enabled to false before navigating, then issues a direction-only
     * command for action_trackerOnBoardingFragment_to_dashboardFragment with no arguments.
     */
    fun openDashboard() {
        skipSignInHelper.enabled = false
        navigate(
            NavigationCommand.ToDirection(
                ActionOnlyNavDirections(R.id.action_trackerOnBoardingFragment_to_dashboardFragment)
            )
        )
    }

}
