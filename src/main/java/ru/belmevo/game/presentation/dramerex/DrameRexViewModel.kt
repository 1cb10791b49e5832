/*
 * Passes spin actions from the screen to DrameRexStateMachine on the IO dispatcher and exposes its
 * state as LiveData. spinToWin starts a spin, tickSpinAnimation advances a Tick state after its
 * animation pass, winAnimationEnd closes a Success, and retry spins the Error's DrameRex again.
 */
package ru.belmevo.game.presentation.dramerex

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import destinations.InDestinations as DrameRexInDestinations
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.game.data.model.DrameRex

class DrameRexViewModel(
    private val drameRexStateMachine: DrameRexStateMachine,
    private val drameRexInDestinations: DrameRexInDestinations,
) : BaseViewModel() {

    /**
     * asLiveData collects the state flow only while the LiveData has active observers.
     */
    val state = drameRexStateMachine.state.asLiveData()

    fun spinToWin(drameRex: DrameRex) {
        viewModelScope.launch(dispatcherProvider.io) {
            drameRexStateMachine.spin(drameRex)
        }
    }

    fun tickSpinAnimation(spinState: DrameRexStateMachine.State.Tick) {
        viewModelScope.launch(dispatcherProvider.io) {
            drameRexStateMachine.tickSpinAnimation(spinState)
        }
    }

    /** Spins again after a failure. */
    fun retry(state: DrameRexStateMachine.State.Error) = spinToWin(state.drameRex)

    fun winAnimationEnd(spinState: DrameRexStateMachine.State.Success) {
        viewModelScope.launch(dispatcherProvider.io) {
            drameRexStateMachine.onWinAnimationEnd(spinState)
        }
    }
}
