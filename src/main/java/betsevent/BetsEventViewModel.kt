package betsevent

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import bets.model.BetsEvent
import bets.usecase.GetBetByIdUseCase
import bets.usecase.GetMarketUseCase
import kotlinx.coroutines.flow.Flow
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/** An event of the predictions and the prediction the user makes on it (the market picked in its place-bet view). */
class BetsEventViewModel(
    val getBetByIdUseCase: GetBetByIdUseCase,
    private val getMarketUseCase: GetMarketUseCase,
) : BaseViewModel() {

    val betLiveState = MutableLiveData<Result2<BetsEvent>>()
    val betStateLiveData: MutableLiveData<Result2<BetsEvent>> = betLiveState

    private val mutableResult = MutableLiveData<Result2<BetsEvent>>()
    val resultLiveData: MutableLiveData<Result2<BetsEvent>> = mutableResult

    /** The market the user picked; empty while none is. */
    val selectedBetIdSource = MutableLiveData("")
    val selectedBetId: MutableLiveData<String> = selectedBetIdSource

    fun <T> launchRequest(liveData: MutableLiveData<Result2<T>>, request: Flow<Result2<T>>) {
        liveData.launchLoadData(request)
    }

    /** Predicts the picked outcome; the prediction is made for the payout the event offers. */
    fun makeBet() {
        val event = betLiveState.value?.valueOrNull ?: return
        val marketId = selectedBetId.value.orEmpty()
        if (marketId.isEmpty()) return
        launchRequest(mutableResult, getMarketUseCase.executeFlow(GetMarketUseCase.Param(id = event.id, amount = event.betPayout, marketId = marketId), null))
    }
}
