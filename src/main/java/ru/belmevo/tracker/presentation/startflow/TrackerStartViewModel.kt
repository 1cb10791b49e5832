/*
 * Chooses the tracker's first screen by mapping StartFlowUseCase's flow so that each successful
 * result triggers a navigation while the value still reaches result for rendering.
 * skipSignInHelper.enabled is raised only when the user is sent to sign-in, and the other
 * navigation paths lower it. onOpen, called on each resume, reads that flag, so a resume while it
 * is still raised forwards to the dashboard.
 */
package ru.belmevo.tracker.presentation.startflow

import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kz.belmevo.android.app.R
import livedata.MutableLiveEvent
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import presentation.ViewStateHolder as InDestinations
import presentation.ScreenBinding as OutDestinations
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.tracker.domain.StartFlowUseCase
import tracker.TrackerFlag as SkipSignInHelper
import usecase.EmptyParams as NoParams

class TrackerStartViewModel @Inject constructor(
    private val startFlowUseCase: StartFlowUseCase,
    private val inDestinations: InDestinations,
    private val outDestinations: OutDestinations,
    private val skipSignInHelper: SkipSignInHelper
) : BaseViewModel() {
    private val _result = MutableLiveEvent<LoadResult<StartFlowUseCase.Result>>()
    val result: MutableLiveEvent<LoadResult<StartFlowUseCase.Result>> = _result

    // When set, the next onOpen call only clears it and skips the sign-in check
    private var isStartFlowEnabled = false

    fun onOpen() {
        // Example: after resolveStartNavigation(true), the first resume only resets the flag and
        // the one after it does the check.
        if (isStartFlowEnabled) isStartFlowEnabled = false
        else {
            if (skipSignInHelper.enabled) navigateToDashboard()
            // Cleared either way, so one raise causes at most one dashboard jump.
            skipSignInHelper.enabled = false
        }
    }

    fun navigateToDashboard() {
        // Lowered before navigating so a later onOpen does not navigate to the dashboard again.
        skipSignInHelper.enabled = false
        navigate(
            NavigationCommand.To(
                NavigationAction(R.id.action_trackerStartFragment_to_dashboardFragment)
            )
        )
    }

    fun onSuccessSignInResult() {
        // Lowered so a later resume does not also push the dashboard over the sign-in success
        // destination.
        skipSignInHelper.enabled = false
        navigate(outDestinations.getViewState())
    }

    fun resolveStartNavigation(isStartFlowEnabled: Boolean) {
        this.isStartFlowEnabled = isStartFlowEnabled
        // Lowered before loading; only the SIGN_IN branch raises it again.
        skipSignInHelper.enabled = false
        launchLoadData(
            _result,
            startFlowUseCase.executeFlow(
                NoParams,
                null
            ).map { loadResult ->
                // Navigates on success and passes every result through unchanged
                if (loadResult is LoadResult.Success) {
                    when (loadResult.value) {
                        StartFlowUseCase.Result.GOOGLE_FIT -> {
                            skipSignInHelper.enabled = false
                            navigate(NavigationCommand.To(NavigationAction(R.id.action_trackerStartFragment_to_googleFitConnectionFragment)))
                        }

                        StartFlowUseCase.Result.ON_BOARDING -> {
                            skipSignInHelper.enabled = false
                            navigate(NavigationCommand.To(NavigationAction(R.id.action_trackerStartFragment_to_trackerOnBoardingFragment)))
                        }

                        StartFlowUseCase.Result.DASHBOARD -> navigateToDashboard()
                        StartFlowUseCase.Result.SIGN_IN -> {
                            // Raised so that, when this screen resumes after sign-in, onOpen
                            // forwards to the dashboard unless onSuccessSignInResult has lowered
                            // it first.
                            skipSignInHelper.enabled = true
                            navigate(outDestinations.getBaseView())
                        }
                    }
                }
                // Returned unchanged, so _result receives the same value the use case emitted,
                // whether success or not.
                loadResult
            }
        )
    }

}
