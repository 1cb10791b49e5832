/*
 * Start screen of the bday flow: it runs StartFlowUseCase through the view model when the view is
 * ready and again whenever the user retries from the view flipper, then turns a successful result
 * into one of three navigation commands. launchLoadData writes the load into mutableResult, which
 * reaches the UI as result, and onBindViewModel renders it in the flipper. Loading and Failure
 * emissions cause no navigation and are shown only through that rendering. Navigation requests go
 * through viewModel.navigate and are carried out by the navigate(viewModel) hookup.
 */
package ru.belmevo.bday.presentation.startflow

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import app.bday.start.BDayStartToOnBoardingAction
import app.bday.start.StartFlowViewModel as BDayStartViewModel
import app.media.metadata.InstanceHolder
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import app.result.Result2
import kotlinx.coroutines.flow.onEach
import kz.belmevo.android.app.R
import ru.belmevo.bday.databinding.BdayFragmentStartBinding
import ru.belmevo.bday.domain.StartFlowUseCase
import ru.belmevo.bday.presentation.base.BaseBDayFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import by.kirich1409.viewbindingdelegate.viewBinding

class BDayStartFragment : BaseBDayFragment(R.layout.bday_fragment_start) {

    /**
     * Binds to the fragment's inflated view through requireView, so binding may only be used while
     * the view exists.
     */
    private val binding by viewBinding { fragment ->
        BdayFragmentStartBinding.bind(fragment.requireView())
    }

    /**
     * Scoped to this fragment's own viewModelStore and built by the inherited viewModelFactory.
     */
    private val viewModel: BDayStartViewModel by createViewModelLazy(
        BDayStartViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    override val isPluginsEnabled: Boolean = false

    override val isNestedFragment: Boolean = false

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        // Retry repeats the whole load with the same result mapping as onViewReady, so a change to
        // either mapping must be copied to the other.
        binding.viewFlipper.setRetryMethod {
            viewModel.launchLoadData(
                viewModel.mutableResult,
                viewModel.startFlowUseCase.executeFlow(InstanceHolder, null).onEach { result ->
                    when (result) {
                        is Result2.Loading, is Result2.Failure -> Unit
                        is Result2.Success -> {
                            when (result.value) {
                                // A participant goes to the dashboard; the others to the onboarding
                                // (BDayStartToOnBoardingAction).
                                StartFlowUseCase.Result.DASHBOARD -> viewModel.navigate(
                                    NavigationCommand.ToDirection(
                                        NavigationAction(
                                            R.id.action_BDayStartFragment_to_bdayDashboardFragment
                                        )
                                    )
                                )
                                // ON_BOARDING_START passes true and ON_BOARDING_END passes false;
                                // retry and the first load must keep the same flag per result.
                                StartFlowUseCase.Result.ON_BOARDING_START -> viewModel.navigate(
                                    NavigationCommand.ToDirection(
                                        BDayStartToOnBoardingAction(
                                            true
                                        )
                                    )
                                )
                                StartFlowUseCase.Result.ON_BOARDING_END -> viewModel.navigate(
                                    NavigationCommand.ToDirection(
                                        BDayStartToOnBoardingAction(
                                            false
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    override fun onBindViewModel() {
        // Connects the view model's navigation commands to this fragment, so the navigate calls
        // made inside the load flow take effect here.
        navigate(viewModel)
        // Every emission is rendered, including the Loading and Failure states that the navigation
        // mapping ignores.
        observeLiveData(viewModel.result) { result ->
            renderLoadableResult(binding.viewFlipper, result, false)
        }
    }

    override fun onViewReady() {
        // Initial load, with the same InstanceHolder and null arguments that the retry path
        // passes.
        viewModel.launchLoadData(
            viewModel.mutableResult,
            viewModel.startFlowUseCase.executeFlow(InstanceHolder, null).onEach { result ->
                when (result) {
                    is Result2.Loading, is Result2.Failure -> Unit
                    is Result2.Success -> {
                        when (result.value) {
                            // The dashboard route uses a bare action id with no arguments, while
                            // both onboarding routes use BDayStartToOnBoardingAction with a flag.
                            StartFlowUseCase.Result.DASHBOARD -> viewModel.navigate(
                                NavigationCommand.ToDirection(
                                    NavigationAction(
                                        R.id.action_BDayStartFragment_to_bdayDashboardFragment
                                    )
                                )
                            )
                            StartFlowUseCase.Result.ON_BOARDING_START -> viewModel.navigate(
                                NavigationCommand.ToDirection(BDayStartToOnBoardingAction(true))
                            )
                            StartFlowUseCase.Result.ON_BOARDING_END -> viewModel.navigate(
                                NavigationCommand.ToDirection(BDayStartToOnBoardingAction(false))
                            )
                        }
                    }
                }
            }
        )
    }
}
