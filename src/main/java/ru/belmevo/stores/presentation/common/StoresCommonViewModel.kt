/*
 * Holds the shared store list and favourites state for store screens. Loaded results go into
 * storesState and favoritesState, and storesLiveData derives a view by applying the current filter
 * and text query to successful results. Changing the query or filter does not reload anything.
 * Instead it re-posts the last successful value so the map runs again with the new criteria.
 * Favourite toggles go through the change use case, and each emitted result patches the matching
 * store in both states by shop number.
 */
package ru.belmevo.stores.presentation.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.di.providers4.StoreFilterHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.stores.domain.usecase.ChangeStoreFavoriteUseCase
import ru.belmevo.stores.domain.usecase.GetFavoriteStoresUseCase
import ru.belmevo.stores.domain.usecase.GetStoresUseCase
import app.mappers.StoreMapper as BaseShopMapper
import app.models.ShopBase
import store.filter.StoreFilter
import app.store.model.ShopsInfo
import app.store.model.StoreItemFavoriteState
import app.store.model.StoreDetailFavoriteState
import usecase.EmptyParams

/**
 * Общая для всех вьюмоделей
 */
class StoresCommonViewModel(
    private val getStoresUseCase: GetStoresUseCase,
    private val getFavoriteStoresUseCase: GetFavoriteStoresUseCase,
    private val changeStoreFavoriteUseCase: ChangeStoreFavoriteUseCase,
    val resourcesRepository: ResourcesRepository,
    private val baseShopMapper: BaseShopMapper,
    private val storeFilterHelper: StoreFilterHelper,
) : BaseViewModel() {

    /**
     * Pending debounce coroutine, cancelled on each keystroke so that only the last query typed
     * within 500 ms is applied.
     */
    private var searchJob: Job? = null

    val storesState = MutableLiveData<Result2<ShopsInfo>>()
    /**
     * Filter and query are read each time the map runs, so a new filter or query shows only after
     * storesState is set again; non-success results pass through unchanged.
     */
    val storesLiveData = storesState.map { storesResult ->
        if (storesResult is Result2.Success) {
            val data = storesResult.value
            val filtered = storeFilterHelper.applyFilter(filter, data.data.list)
                .filter { matchesQuery(it.shop, query) }
                .let(data.data::withList)
            Result2.success(ShopsInfo(data = filtered, isSignedIn = data.isSignedIn))
        } else storesResult
    }

    val favoritesState = MutableLiveData<Result2<List<StoreItemFavoriteState>>>()
    val favoritesLiveData = favoritesState

    val favoriteChangeEvents = MutableLiveEvent<Result2<StoreItemFavoriteState>>()
    val favoriteChangeEventsLiveData = favoriteChangeEvents

    var query: String = ""
    private val searchInProgressState = MutableLiveData<Boolean>()
    val searchInProgress = searchInProgressState

    var filter: StoreFilter = StoreFilter.DEFAULT

    fun loadStores() {
        storesState.launchLoadData(getStoresUseCase.executeFlow(EmptyParams, payload = null))
    }

    fun loadFavoriteStores() {
        favoritesState.launchLoadData(getFavoriteStoresUseCase.executeFlow(EmptyParams, payload = null))
    }

    fun onFavoriteChange(store: StoreItemFavoriteState) {
        // Each result from the flow is first written into the list states and then passed on
        // unchanged to favoriteChangeEvents; on a non-success result the result's payload, when
        // present, is written back instead.
        favoriteChangeEvents.launchLoadData(
            changeStoreFavoriteUseCase.executeFlow(ChangeStoreFavoriteUseCase.Params(store), payload = store)
                .map { result ->
                    if (result is Result2.Success) {
                        updateStoreInState(result.value)
                    } else result.payload?.let(::updateStoreInState)
                    result
                }
        )
    }

    /** The store details' star on a store that is not a favourite yet. */
    fun addFavoriteStore(store: StoreDetailFavoriteState) = onFavoriteChange(store.toItemState())

    /** The store details' star on a favourite store. */
    fun deleteFavoriteStore(store: StoreDetailFavoriteState) = onFavoriteChange(store.toItemState())

    /**
     * Keeps isFavorite and progress and passes the shop through BaseShopMapper.copyStore.
     */
    private fun StoreDetailFavoriteState.toItemState() =
        StoreItemFavoriteState(BaseShopMapper.copyStore(store), isFavorite, progress)

    fun onQueryChange(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // debounce typing before re-filtering
            delay(500L)

            // An equal query is skipped, so typing back to the same text triggers no re-filter.
            if (query != this@StoresCommonViewModel.query) {
                this@StoresCommonViewModel.query = query
                val storesResult = storesState.value
                if (storesResult != null) {
                    storesResult.valueOrNull()?.let {
                        searchInProgressState.value = true
                        // Re-posting the same successful value makes storesLiveData re-run its map
                        // with the new query; if nothing has loaded successfully yet, only the
                        // query is stored.
                        storesState.value = Result2.success(it)
                    }
                }
            }
        }
    }

    /**
     * When a successful result is present it is re-posted so storesLiveData re-filters; otherwise
     * the filter just waits for the next load.
     */
    fun applyFilter(filter: StoreFilter) {
        this@StoresCommonViewModel.filter = filter
        val storesResult = storesState.value
        if (storesResult != null) {
            storesResult.valueOrNull()?.let {
                storesState.value = Result2.success(it)
            }
        }
    }

    private fun updateStoreInState(store: StoreItemFavoriteState) {
        val storesResult = storesState.value
        storesResult?.valueOrNull()?.let { storesInfo ->
            val updated = storesInfo.data.list.map {
                // Matched by shopNumber; every entry with that number is replaced and list order
                // is kept.
                if (it.shop.shopNumber == store.shop.shopNumber) store else it
            }.let(storesInfo.data::withList)
            storesState.value = Result2.success(ShopsInfo(data = updated, isSignedIn = storesInfo.isSignedIn))
        }

        // Favourites are updated only once the change is no longer in progress, and left alone if
        // they have not loaded successfully.
        if (!store.progress) {
            val favoritesResult = favoritesState.value
            val favorites = favoritesResult?.valueOrNull() ?: return

            val others = favorites.filterNot { it.shop.shopNumber == store.shop.shopNumber }
            // Example: favourites [A, B]; B arriving with isFavorite=false gives [A]; C with
            // isFavorite=true gives [A, B, C]; an existing favourite is moved to the end.
            val updated = if (store.isFavorite) others + store
            else others
            favoritesState.value = Result2.success(updated)
        }
    }

    companion object {
        /**
         * Если точка не содержит подстроку -> исключить
         */
        fun matchesQuery(shop: ShopBase, query: String): Boolean = with(shop) {
            // Case-insensitive substring match over address, name and metro station names; an
            // empty query matches every shop, since any string contains the empty string.
            return address.contains(query, ignoreCase = true) ||
                    name.contains(query, ignoreCase = true) ||
                    metroStations.any { it.name.contains(query, ignoreCase = true) }
        }
    }
}
