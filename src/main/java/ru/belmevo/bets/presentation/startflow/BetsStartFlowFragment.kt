/*
 * Starts the bets flow. The fragment asks the view model to load the start route through a
 * wrapping flow that issues navigation on success. It shows the loading and failure states in a
 * view flipper bound to that route. The same load runs on first view and on retry, and route
 * results feed the flipper as they arrive.
 */
package ru.belmevo.bets.presentation.startflow

import android.os.Bundle
import bets.start.BetsStartViewModel
import kz.belmevo.android.app.R
import ru.belmevo.bets.databinding.BetsFragmentStartBinding
import ru.belmevo.bets.presentation.base.BaseBetsFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import usecase.EmptyParams

class BetsStartFlowFragment : BaseBetsFragment(R.layout.bets_fragment_start) {
    override val isNestedFragment: Boolean get() = false

    fun isBottomNavigationVisible(): Boolean = false

    private val viewModel by appViewModels<BetsStartViewModel>()
    private val binding by viewBinding(BetsFragmentStartBinding::bind)

    // Requests the start route; the wrapping flow navigates once it resolves.
    override fun onViewReady() {
        viewModel.run { mutableRoute.launchLoadData(
            BetsStartFlowViewModelResolveStartNavigationMap1(
                viewModel.startFlowUseCase.executeFlow(EmptyParams, null),
                viewModel
            )
        ) }
    }

    override fun onBindViewModel() = with(viewModel) {
        this@BetsStartFlowFragment.navigate(this)
        observe(route) {
            renderLoadableResult(binding.stateViewFlipper, it, false)
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) = with(binding) {
        // Retry builds a new wrapping flow around a fresh executeFlow call, so a failed load runs
        // again from the start.
        stateViewFlipper.setRetryMethod {
            viewModel.run { mutableRoute.launchLoadData(
                BetsStartFlowViewModelResolveStartNavigationMap1(
                    viewModel.startFlowUseCase.executeFlow(EmptyParams, null),
                    viewModel
                )
            ) }
        }
        stateViewFlipper.hideAnimation()
    }
}
