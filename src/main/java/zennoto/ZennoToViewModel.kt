package zennoto

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import app.result.Result2
import bets.BetsDeepLinkHandler
import bets.model.BetsEvent
import bets.model.FilterItem
import bets.model.ForecastStatistics
import bets.usecase.GetForecastUseCase
import bets.usecase.LeaguesUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commoncore.data.repository.ResourcesRepository

/**
 * Each public LiveData below is the same instance as its mutable partner. It is not a read-only
 * view.
 */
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
     * Writes through either name reach the same observers.
     */
    val userStats: MutableLiveData<Result2<ForecastStatistics>> = mutableUserStats

    /**
     * Holds the paged events.
     */
    val mutableEffect = MutableLiveData<PagingData<BetsEvent>>()

    val effect: MutableLiveData<PagingData<BetsEvent>> =
        mutableEffect

    val mutableUnitEvent = MutableLiveData<Result2<Unit>>()
    val unitEvent: MutableLiveData<Result2<Unit>> = mutableUnitEvent


    /**
     * Holds the current filter items.
     */
    val mutableEvents = MutableLiveData<List<FilterItem>>()
    val events: MutableLiveData<List<FilterItem>> = mutableEvents

}
