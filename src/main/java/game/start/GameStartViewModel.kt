package game.start

import destinations.InDestinations
import livedata.MutableLiveEvent
import ru.belmevo.game.presentation.startflow.ResolveStartNavigationFlow
import usecase.EmptyParams
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.game.domain.StartFlowUseCase

class GameStartViewModel(
    private val startFlowUseCase: StartFlowUseCase,
    private val inDestinations: InDestinations
) : BaseViewModel() {

    /**
     * Carries the start-flow outcome, wrapped in Result2, as a one-off event.
     */
    private val _result = MutableLiveEvent<Result2<StartFlowUseCase.Result>>()

    /**
     * Same instance as _result, and typed mutable, so holders can post to it too.
     */
    val result: MutableLiveEvent<Result2<StartFlowUseCase.Result>> = _result

    /** Loads the game profile and opens the dashboard or the onboarding (at its first or its last page). */
    fun resolveStartNavigation() {
        launchLoadData(_result, ResolveStartNavigationFlow(startFlowUseCase.executeFlow(EmptyParams, null), this))
    }

}
