/*
 * Holds the start-flow use case and the destinations, and exposes one event stream of route
 * results; routes and routeEvents are the same object.
 */
package app.di.providers

import livedata.MutableLiveEvent
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.domain.StartFlowUseCase

class StartFlowViewModel(
    val startFlowUseCase: StartFlowUseCase,
    val inDestinations: InDestinations,
) : BaseViewModel() {

    val routeEvents = MutableLiveEvent<Result2<StartFlowUseCase.RouteResult>>()
    val routes: MutableLiveEvent<Result2<StartFlowUseCase.RouteResult>> = routeEvents
}
