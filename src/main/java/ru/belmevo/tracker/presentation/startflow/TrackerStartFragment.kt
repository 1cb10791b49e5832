/*
 * Hosts the tracker start screen: it asks TrackerStartViewModel where to go, shows loading and
 * error state in a view flipper, and turns fragment results from other screens into view-model
 * navigation calls. Each resume calls onOpen, which may forward to the dashboard after a sign-in
 * detour.
 */
package ru.belmevo.tracker.presentation.startflow

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import app.auth.SignInResult
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.app.presentation.profile.SignInResultImpl
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.tracker.databinding.FragmentTrackerStartBinding
import ru.belmevo.tracker.presentation.base.BaseTrackerFragment

class TrackerStartFragment : BaseTrackerFragment(R.layout.fragment_tracker_start) {

    @Inject lateinit var signInResult: SignInResult

    private val viewModel: TrackerStartViewModel by appViewModels()

    private val binding by viewBinding(FragmentTrackerStartBinding::bind)

    override fun onViewReady() {
        // Passing true makes the next onOpen only reset a flag and skip its sign-in check.
        viewModel.resolveStartNavigation(true)
    }

    fun isToolbarVisible(): Boolean = false

    fun isBottomNavigationVisible(): Boolean = false

    override fun onBindViewModel() {
        navigate(viewModel)
        observeLiveData(viewModel.result) {
            // Renders every emitted result; the actual screen change comes from
            // navigate(viewModel).
            renderLoadableResult(binding.stateViewFlipper, it, false)
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        // Retry passes false, so the next onOpen still runs its sign-in check.
        binding.stateViewFlipper.setRetryMethod { viewModel.resolveStartNavigation(false) }

        setFragmentResultListener(
            "tracker_flow_request"
        ) { _, bundle ->
            val isAvailable = bundle.getBoolean("key_tracker_available")
            if (isAvailable) {
                viewModel.resolveStartNavigation(true)
            } else {
                viewModel.navigateBack()
            }
        }

        setFragmentResultListener(
            "success_sign_in_request_code",
            (signInResult as SignInResultImpl).createSignInResultListener { viewModel.onSuccessSignInResult() }
        )

        setFragmentResultListener(
            "tracker_status_changed_request_code"
        ) { _, _ ->
            viewModel.navigateToDashboard()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onOpen()
    }

}
