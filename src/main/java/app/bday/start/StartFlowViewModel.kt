/*
 * ViewModel holding the start-flow use case and destinations. It exposes mutableResult again as
 * result, so both names refer to the same event object and posts through either reach the same
 * observers.
 */
package app.bday.start

import app.result.Result2
import destinations.InDestinations
import livedata.MutableLiveEvent
import ru.belmevo.bday.domain.StartFlowUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class StartFlowViewModel(
    val startFlowUseCase: StartFlowUseCase,
    val inDestinations: InDestinations,
) : BaseViewModel() {

    val mutableResult = MutableLiveEvent<Result2<StartFlowUseCase.Result>>()
    val result: MutableLiveEvent<Result2<StartFlowUseCase.Result>> = mutableResult

}
