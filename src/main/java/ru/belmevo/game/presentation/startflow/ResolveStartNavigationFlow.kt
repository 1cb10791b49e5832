/*
 * Wraps a flow of start-flow results so that collecting it also routes the start screen.
 * Collection goes through a Collector, which, for each Success value, asks the view model to
 * navigate to the dashboard or to onboarding at its start or end page, then forwards the value
 * downstream. No value is dropped or changed.
 */
package ru.belmevo.game.presentation.startflow

import androidx.navigation.ActionOnlyNavDirections
import game.start.GameStartToOnBoardingAction
import game.start.GameStartViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.domain.StartFlowUseCase

class ResolveStartNavigationFlow(
    private val upstream: Flow<Result2<StartFlowUseCase.Result>>,
    private val viewModel: GameStartViewModel,
) : Flow<Result2<StartFlowUseCase.Result>> {

    /**
     * Each collect call makes its own Collector, so navigation fires once per Success that reaches
     * each collector.
     */
    override suspend fun collect(collector: FlowCollector<Result2<StartFlowUseCase.Result>>) {
        upstream.collect(Collector(collector, viewModel))
    }

    // Navigates on a successful start flow result and passes every value on unchanged.
    class Collector(
        private val downstream: FlowCollector<Result2<StartFlowUseCase.Result>>,
        private val viewModel: GameStartViewModel,
    ) : FlowCollector<Result2<StartFlowUseCase.Result>> {

        override suspend fun emit(value: Result2<StartFlowUseCase.Result>) {
            if (value !is Result2.Loading && value !is Result2.Failure && value is Result2.Success) {
                when (value.value) {
                    StartFlowUseCase.Result.DASHBOARD -> viewModel.navigate(NavigationCommand.ToDirection(ActionOnlyNavDirections(R.id.action_GameStartFragment_to_miraVanFragment)))
                    StartFlowUseCase.Result.ON_BOARDING_START -> viewModel.navigate(NavigationCommand.ToDirection(GameStartToOnBoardingAction(isAtStartPage = true)))
                    StartFlowUseCase.Result.ON_BOARDING_END -> viewModel.navigate(NavigationCommand.ToDirection(GameStartToOnBoardingAction(isAtStartPage = false)))
                }
            }
            // Forwarding comes after navigate, so downstream sees a Success only once its
            // navigation has been requested; Loading and Failure pass straight through.
            downstream.emit(value)
        }
    }
}
