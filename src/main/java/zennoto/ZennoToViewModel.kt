/*
 * View model for the bets dashboard. It loads user forecast statistics and pages events into
 * LiveData, and it holds the league filter list. Selecting a filter rewrites the list's selection
 * and restarts event paging for the chosen league. Paging load states go to mutableUnitEvent. Each
 * public LiveData is the same mutable instance as its mutable counterpart.
 */
package zennoto

import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import ru.belmevo.bets.data.model.ForecastFormat
import ru.belmevo.bets.presentation.dashboard.ZennoToViewModelLoadEvents
import app.result.Result2
import bets.BetsDeepLinkHandler
import bets.model.BetsEvent
import bets.model.FilterItem
import bets.model.ForecastStatistics
import bets.usecase.GetForecastUseCase
import bets.usecase.LeaguesUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class ZennoToViewModel(
    val getBetsUserStatsUseCase: GetForecastUseCase,
    val getPagedEventsUseCase: LeaguesUseCase,
    val inDestinations: ZennoToInDestinations,
    val resourcesRepository: ResourcesRepository,
    val betsDeeplinkManager: BetsDeepLinkHandler,
) : BaseViewModel() {

    val mutableUserStats: MutableLiveData<Result2<ForecastStatistics>> =
        MutableLiveData()
    /**
     * The same object as mutableUserStats and exposed as mutable, so observers can also write to
     * it.
     */
    val userStats: MutableLiveData<Result2<ForecastStatistics>> = mutableUserStats

    val mutableEffect = MutableLiveData<PagingData<BetsEvent>>()

    val effect: MutableLiveData<PagingData<BetsEvent>> =
        mutableEffect

    val mutableUnitEvent = MutableLiveData<Result2<Unit>>()
    val unitEvent: MutableLiveData<Result2<Unit>> = mutableUnitEvent


    val mutableEvents = MutableLiveData<List<FilterItem>>()
    val events: MutableLiveData<List<FilterItem>> = mutableEvents

    /**
     * Holds the running paging job, so a reload can cancel it before starting the next.
     */
    private var eventsJob: Job? = null

    fun fetchUserStats(format: ForecastFormat) {
        mutableUserStats.launchLoadData(getBetsUserStatsUseCase.executeFlow(GetForecastUseCase.Param(format), null))
    }

    /** Pages the events of the selected league (all leagues before the filter exists or with "All" selected). */
    fun loadEvents() {
        // Null when the filter list is unset or has no selected item, and also when the selected
        // item's value is null.
        val leagueId = mutableEvents.value?.firstOrNull { it.isSelected }?.value
        // Cancelling first leaves only one paging job feeding mutableEffect, so pages of an old
        // league cannot mix into the new ones.
        eventsJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        eventsJob = mutableEffect.launchPagingData {
            ZennoToViewModelLoadEvents(this, leagueId).invoke() as Flow<PagingData<BetsEvent>>
        }
    }

    fun onFilterSelected(item: FilterItem) {
        // Selection goes by value equality. With values [null, 5, 7], picking 5 gives selected
        // [false, true, false]. When the list is still null it stays null, and paging then runs
        // with a null leagueId.
        mutableEvents.value = mutableEvents.value?.map { it.copy(isSelected = it.value == item.value) }
        loadEvents()
    }

    /**
     * Passes paging load states to mutableUnitEvent through applyLoadState.
     */
    fun onLoadStateChanged(loadState: CombinedLoadStates) = mutableUnitEvent.applyLoadState(loadState)
}
