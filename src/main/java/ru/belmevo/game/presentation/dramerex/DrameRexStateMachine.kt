package ru.belmevo.game.presentation.dramerex

import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.belmevo.game.data.model.DrameRex
import ru.belmevo.game.data.model.UserPrize
import ru.belmevo.game.domain.CacheSpinAnimationUseCase
import ru.belmevo.game.domain.SpinToWinUseCase

/**
 * The spin screen's states: loading the spin animation, then the spin animation ticks while the backend spends the
 * spin and draws the prize; the first tick that ends with the prize drawn shows the win (its own animation, or the
 * spin's), and the end of the win animation shows the prize for good. A failure stops at Error, which can be retried.
 */
class DrameRexStateMachine(
    private val spinToWinUseCase: SpinToWinUseCase,
    private val cacheSpinAnimationUseCase: CacheSpinAnimationUseCase,
) {

    sealed class State {
        object Idle : State()
        object Loading : State()
        data class Tick(val step: Int, val spinAnimation: LottieComposition, val drameRex: DrameRex) : State()
        data class Success(val prize: UserPrize, val spinAnimation: LottieComposition) : State()
        data class Final(val prize: UserPrize) : State()
        data class Error(val error: Throwable, val drameRex: DrameRex) : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = mutableState

    @Volatile
    private var result: SpinToWinUseCase.Result? = null

    suspend fun spin(drameRex: DrameRex) {
        result = null
        mutableState.value = State.Loading
        try {
            val animation = cacheSpinAnimationUseCase.execute(CacheSpinAnimationUseCase.Params(drameRex.spinAnimation)).composition
            mutableState.value = State.Tick(0, animation, drameRex)
            result = spinToWinUseCase.execute(SpinToWinUseCase.Params(drameRex))
        } catch (e: Exception) {
            mutableState.value = State.Error(e, drameRex)
        }
    }

    /** A tick of the spin animation has ended: the win once the prize is drawn, else another tick. */
    fun tickSpinAnimation(tick: State.Tick) {
        if (mutableState.value != tick) return
        val drawn = result
        mutableState.value = if (drawn != null) {
            State.Success(drawn.prize, drawn.animation ?: tick.spinAnimation)
        } else {
            tick.copy(step = tick.step + 1)
        }
    }

    fun onWinAnimationEnd(success: State.Success) {
        if (mutableState.value == success) mutableState.value = State.Final(success.prize)
    }
}
