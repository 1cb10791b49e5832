package game.start

import livedata.MutableLiveEvent
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.game.domain.StartFlowUseCase

class GameStartViewModel(
    private val startFlowUseCase: StartFlowUseCase,
    private val inDestinations: ApiQuestionAnswer
) : BaseViewModel() {

    /**
     * Carries the start-flow outcome, wrapped in Result2, as a one-off event.
     */
    private val _result = MutableLiveEvent<Result2<StartFlowUseCase.Result>>()

    /**
     * Same instance as _result, and typed mutable, so holders can post to it too.
     */
    val result: MutableLiveEvent<Result2<StartFlowUseCase.Result>> = _result

}
