package bets3

import androidx.lifecycle.MutableLiveData as f0_2
import app.result.Result2
import bets.model.BetsEvent
import bets.model.FilterItem
import bets.usecase.BetsStatusUseCase
import q1.b0_2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class UserBetsViewModel(
    val getPagedUserBetsUseCase: BetsStatusUseCase,
    val inDestinations: DestinationSet
) : BaseViewModel() {

    val mutableBetsState: f0_2<b0_2<BetsEvent>> = f0_2()
    /**
     * Each public holder is the same object as its mutable counterpart, not a separate read-only
     * copy.
     */
    val betsState: f0_2<b0_2<BetsEvent>> = mutableBetsState

    val mutableNavigation: f0_2<Result2<Unit>> = f0_2()
    val navigation: f0_2<Result2<Unit>> = mutableNavigation

    val mutablePageCount: f0_2<Int> = f0_2()
    val pageCount: f0_2<Int> = mutablePageCount

    val mutableBets: f0_2<List<FilterItem>> = f0_2()
    val bets: f0_2<List<FilterItem>> = mutableBets
}
