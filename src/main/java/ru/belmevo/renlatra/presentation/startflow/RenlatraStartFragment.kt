/*
 * Loads the start route and sends the user to sign-in or the dashboard. onViewReady and the retry
 * button both reset viewModel.flowStarted, then hand launchLoadData the use case's flow wrapped in
 * StartNavigationFlow, so navigation happens as results arrive. onBindViewModel renders each
 * result into the view flipper. flowStarted is shared state: the collector and the sign-in result
 * listener set it to true on reaching the dashboard, and onResume reads it to leave the screen
 * when sign-in was required but never completed.
 */
package ru.belmevo.renlatra.presentation.startflow

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import app.auth.SignInResult
import databinding.FragmentAudiorunsStartBinding
import javax.inject.Inject
import kz.belmevo.android.app.R
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import ru.belmevo.renlatra.domain.StartFlowUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import startflow.StartFlowViewModel as RenlatraStartViewModel
import usecase.EmptyParams
import by.kirich1409.viewbindingdelegate.viewBinding

class RenlatraStartFragment :
    BaseFragment(R.layout.fragment_renlatra_start) {

    @Inject lateinit var signInResult: SignInResult

    private val viewModel by appViewModels<RenlatraStartViewModel>()
    private val binding by viewBinding(FragmentAudiorunsStartBinding::bind)

    override val isNestedFragment: Boolean
        get() = false
    override val isPluginsEnabled: Boolean
        get() = false

    override fun onViewReady() {
        with(viewModel) {
            // The reset must come before the load starts, so that flowStarted only turns true once
            // this run reaches the dashboard.
            flowStarted = false
            launchLoadData(result, StartNavigationFlow(startFlowUseCase.executeFlow(EmptyParams, null), this))
        }
    }

    override fun onBindViewModel() {
        with(viewModel) {
            this@RenlatraStartFragment.navigate(this)

            observe(result) { result ->
                renderLoadableResult(binding.viewFlipper, result, false)
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        // Retry repeats the onViewReady steps exactly, including the flowStarted reset.
        binding.viewFlipper.setRetryMethod {
            with(viewModel) {
                flowStarted = false
                launchLoadData(result, StartNavigationFlow(startFlowUseCase.executeFlow(EmptyParams, null), this))
            }
        }
        binding.viewFlipper.hideAnimation()
        // On a successful sign-in, flowStarted is set before navigating, so the onResume check
        // will not pop this screen.
        setFragmentResultListener("success_sign_in_request_code", signInResult.createSignInResultListener {
            viewModel.flowStarted = true
            viewModel.navigate(NavigationCommand.ToDirection(NavigationAction(R.id.action_renlatraStartFragment_to_renlatraDashboardFragment)))
        })
    }

    override fun onResume() {
        super.onResume()
        // Leave the screen when sign-in was required but the flow has not moved on
        with(viewModel) {
            // valueOrNull gives null while loading or after a failure, so routeType is null then
            // and the screen stays.
            val routeType = result.value?.valueOrNull()?.routeType
            // Example: the route was AUTH and the user comes back from sign-in without success, so
            // flowStarted is still false and the screen navigates back. After a successful sign-in
            // the listener has set it to true, so nothing happens.
            if (routeType == StartFlowUseCase.RouteType.AUTH && !flowStarted) {
                navigateBack()
            }
        }
    }
}
