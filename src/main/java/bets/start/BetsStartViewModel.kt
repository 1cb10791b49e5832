/*
 * View model that exposes a one-shot event stream of route loading results typed by
 * StartFlowUseCase. Both properties refer to the same event object.
 */
package bets.start

import livedata.MutableLiveEvent
import app.result.Result2 as LoadResult
import ru.belmevo.bets.domain.StartFlowUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

internal class BetsStartViewModel(
    val startFlowUseCase: StartFlowUseCase,
    private val inDestinations: InDestinations
) : BaseViewModel() {

    val mutableRoute = MutableLiveEvent<LoadResult<StartFlowUseCase.RouteResult>>()
    val route: MutableLiveEvent<LoadResult<StartFlowUseCase.RouteResult>> = mutableRoute
}
