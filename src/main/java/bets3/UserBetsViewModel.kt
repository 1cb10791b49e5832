/*
 * View model for the user's bets list. loadBets cancels any running paging job and starts a new
 * one, whose pages feed betsState. Filters live in bets; selecting one marks every item with the
 * same value as selected and reloads with that value. The bet total, navigation to an event,
 * load-state results and back navigation each go through their own live data or the base
 * navigation.
 */
package bets3

import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import app.result.Result2
import bets.model.BetsEvent
import bets.model.FilterItem
import bets.usecase.BetStatusUseCase as BetsStatusUseCase
import androidx.paging.PagingData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import ru.belmevo.bets.data.model.BetStatus
import ru.belmevo.bets.presentation.mybets.LoadBetsAction
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class UserBetsViewModel(
    val getPagedUserBetsUseCase: BetsStatusUseCase,
    val inDestinations: DestinationSet
) : BaseViewModel() {

    val mutableBetsState: MutableLiveData<PagingData<BetsEvent>> = MutableLiveData()
    val betsState: MutableLiveData<PagingData<BetsEvent>> = mutableBetsState

    val mutableNavigation: MutableLiveData<Result2<Unit>> = MutableLiveData()
    val navigation: MutableLiveData<Result2<Unit>> = mutableNavigation

    val mutablePageCount: MutableLiveData<Int> = MutableLiveData()
    val pageCount: MutableLiveData<Int> = mutablePageCount

    val mutableBets: MutableLiveData<List<FilterItem>> = MutableLiveData()
    val bets: MutableLiveData<List<FilterItem>> = mutableBets

    private var betsJob: Job? = null

    /** Pages the user's bets of [status] (a BetStatus name; null for every status). */
    fun loadBets(status: String?) {
        // Cancelling first stops pages from an older filter arriving after the new ones.
        betsJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        betsJob = mutableBetsState.launchPagingData {
            // A status that is not a BetStatus constant makes valueOf throw
            // IllegalArgumentException.
            LoadBetsAction(this, status?.let(BetStatus::valueOf)).invoke() as Flow<PagingData<BetsEvent>>
        }
    }

    fun setFilters(filters: List<FilterItem>) {
        mutableBets.value = filters
    }

    fun onFilterSelected(item: FilterItem) {
        // When no filters have been set yet this does nothing, but the reload still runs. If two
        // items share item's value, both become selected.
        mutableBets.value = mutableBets.value?.map { it.copy(isSelected = it.value == item.value) }
        loadBets(item.value)
    }

    /** The total of the user's bets, reported with the first page. */
    fun betsAmountCallback(amount: Int) {
        // postValue allows calls from off the main thread, but rapid calls may deliver only the
        // last value.
        mutablePageCount.postValue(amount)
    }

    fun onEventClick(event: BetsEvent) = navigate(NavigationCommand.To(MyBetsToBetsEventDirections(event.id)))

    fun onLoadStateChanged(loadState: CombinedLoadStates) = mutableNavigation.applyLoadState(loadState)

    /** The empty list's button: back to the events dashboard this screen was opened from. */
    fun navigateToDashboard() = navigateBack()
}
