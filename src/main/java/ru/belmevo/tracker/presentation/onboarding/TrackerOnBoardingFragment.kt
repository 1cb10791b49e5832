/*
 * Hosts the tracker on-boarding screen. The Begin button asks the shared view model to start, and
 * the view model's navigation and flow results are bound back to the screen. Fragment results for
 * the tracker flow and tracker status requests open the dashboard, and a sign-in success result
 * navigates to the graph stack. The skip-sign-in flag, armed by the navigation flow before
 * sign-in, is read in onResume: if it is still set, the dashboard opens, and the flag is then
 * cleared.
 */
package ru.belmevo.tracker.presentation.onboarding

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.auth.SignInResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import onboarding.OnBoardingViewModel2 as OnBoardingViewModel
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import app.media.metadata.InstanceHolder
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.tracker.databinding.FragmentTrackerOnBoardingBinding
import ru.belmevo.tracker.domain.SetSkipNextOnBoardingUseCase
import ru.belmevo.tracker.presentation.base.BaseTrackerFragment
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class TrackerOnBoardingFragment :
    BaseTrackerFragment(R.layout.fragment_tracker_on_boarding) {
    override val isNestedFragment: Boolean get() = false
    val hasBottomNavigation = true
    override val screenInfo by lazy {
        ScreenInfo(pageType = "FitnessTracker", deepLink = "shopapp://tracker/onboarding")
    }
    val binding by viewBinding(FragmentTrackerOnBoardingBinding::bind)

    val viewModel by appViewModels<OnBoardingViewModel>()

    @Inject
    lateinit var signInResult: SignInResult

    override fun onSetupLayout(savedInstanceState: Bundle?) = with(binding) {
        root.fitTopInsetsWithPadding()
        buttonBegin.setOnClickListener { viewModel.begin() }
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // This and the status-changed listener only open the dashboard; their keys must match the
        // ones used by whichever fragment sets the result.
        setFragmentResultListener("tracker_flow_request") { _, _ ->
            viewModel.openDashboard()
        }
        // After a successful sign-in the next on-boarding is skipped and the dashboard is opened
        setFragmentResultListener(
            signInResult.REQUEST_KEY_SUCCESS_SIGN_IN,
            signInResult.createSignInResultListener {
                with(viewModel) {
                    // The scope is created on the spot and not tied to the fragment lifecycle, so
                    // the write is not cancelled with the view, and it has no ordering with the
                    // navigation below.
                    CoroutineScope(dispatcherProvider.io).launch {
                        setSkipNextOnBoardingUseCase.execute(
                            SetSkipNextOnBoardingUseCase.Params(true)
                        )
                    }
                }
                // Cleared so the next onResume does not also open the dashboard on top of the
                // graph-stack navigation.
                viewModel.skipSignInHelper.enabled = false
                viewModel.navigate(viewModel.outDestinations.getGraphStack())
            }
        )
        setFragmentResultListener("tracker_status_changed_request_code") { _, _ ->
            viewModel.openDashboard()
        }
    }

    override fun onBindViewModel() = with(viewModel) {
        this@TrackerOnBoardingFragment.navigate(this)
        // Each value of flowResults is rendered on the Begin button through bindResult.
        observeLiveData(flowResults) { binding.buttonBegin.bindResult(it) }
    }

    override fun onViewReady() {
        with(viewModel) {
            // Runs each time the view becomes ready, on the IO dispatcher, in a scope outside the
            // lifecycle.
            CoroutineScope(dispatcherProvider.io).launch {
                markOnBoardingAsShownUseCase.execute(InstanceHolder)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.skipSignInHelper.run {
            if (enabled) {
                viewModel.openDashboard()
            }
            // Reset unconditionally, so each arming of the flag opens the dashboard at most once.
            enabled = false
        }
    }
}
