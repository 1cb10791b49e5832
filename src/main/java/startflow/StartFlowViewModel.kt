/*
 * Holds the start-flow use case, the in and out destination providers, an event stream for route
 * results and a flag that marks whether the flow has begun.
 */
package startflow

import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.renlatra.domain.StartFlowUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class StartFlowViewModel(
    val startFlowUseCase: StartFlowUseCase,
    val inDestinations: InDestinations,
    val outDestinations: OutDestinations
) : BaseViewModel() {

    private val mutableResult = MutableLiveEvent<Result2<StartFlowUseCase.RouteResult>>()
    val result = mutableResult

    var flowStarted = false
}
