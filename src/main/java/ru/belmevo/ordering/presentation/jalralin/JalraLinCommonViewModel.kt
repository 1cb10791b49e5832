/*
 * Keeps the pickup points loaded for one cart item, derives a list narrowed by the current filter
 * and search text, and sends the chosen point for that cart item. start must run first: it stores
 * the cart item id that selectPickpoint needs and fills searchResult. applyFilter and
 * onQueryChange only change filter or searchQuery, then post the loaded list again so that
 * filteredResult is rebuilt.
 */
package ru.belmevo.ordering.presentation.jalralin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.payment.RemoveCartItemUseCase as GetExternalAvailabilitiesUseCase
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.ordering.cart2.CartItemExternalAvailability
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import ordering.PickpointFilterUtils
import app.pickup.filter.JalraLinFilter
import pickupfilter.JalraLinFilterContentFactory
import app.pickup.filter.JalraLinFilterController
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.domain.SelectJalraLinUseCase

class JalraLinCommonViewModel(
    private val getExternalAvailabilitiesUseCase: GetExternalAvailabilitiesUseCase,
    private val setJalraLinUseCase: SelectJalraLinUseCase,
    val filteredResultFactory: JalraLinFilterController,
    val jalraLinFilterContentFactory: JalraLinFilterContentFactory,
) : BaseViewModel() {

    val searchResult = MutableLiveData<Result<List<CartItemExternalAvailability>>>()

    val filteredResult: LiveData<Result<List<CartItemExternalAvailability>>> =
        searchResult.map {
            it.map { pickpoints ->
                PickpointFilterUtils.filterPickpoints(filter, pickpoints).filter {
                    // An empty searchQuery matches every string, so only the filter narrows the
                    // list.
                    it.pickpoint.address.contains(searchQuery, ignoreCase = true)
                            || it.pickpoint.name.contains(searchQuery, ignoreCase = true)
                            || it.pickpoint.metroStations.any {
                                it.name.contains(
                                    searchQuery,
                                    ignoreCase = true
                                )
                            }
                }
            }
        }

    val selectPickpointEvent = MutableLiveEvent<Result<Unit>>()
    /**
     * Same object as selectPickpointEvent.
     */
    val selectPickpointEvents: MutableLiveEvent<Result<Unit>> = selectPickpointEvent

    var filter: JalraLinFilter = JalraLinFilter.EMPTY

    var searchQuery = ""

    var cartItemId: CartItemId? = null

    internal val searchQueryChanged = MutableLiveData<Boolean>()
    /**
     * Same object as searchQueryChanged.
     */
    val searchQueryChangedLive: MutableLiveData<Boolean> = searchQueryChanged

    private var searchJob: Job? = null

    fun selectPickpoint(pickpointId: String) {
        // Before start has run, selection silently does nothing.
        val cartItemId = cartItemId?: return
        val params = SelectJalraLinUseCase.Params(pickpointId, listOf(cartItemId))
        // The outcome is posted to selectPickpointEvent.
        launchLoadData(selectPickpointEvent, setJalraLinUseCase.executeFlow(params, null))
    }

    /** Loads [cartItemId]'s pickup points (v1/cart/externalPickupAvailability). */
    fun start(cartItemId: CartItemId) {
        this.cartItemId = cartItemId
        launchLoadData(searchResult, getExternalAvailabilitiesUseCase.executeFlow(
            GetExternalAvailabilitiesUseCase.RemoveCartItemParams(cartItemId), null))
    }

    /** Gets the line at [item]'s pickup point. */
    fun setJalraLin(item: CartItemExternalAvailability) = selectPickpoint(item.pickpoint.id)

    fun navigateToFilter() {
        navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_jalraLinTabFragment_to_jalraLinFilterFragment)))
    }

    /** Shows only the pickup points that pass [filter]: the loaded list is posted again. */
    fun applyFilter(filter: JalraLinFilter) {
        this.filter = filter
        // Posts the list already held, not a reload. If nothing has loaded yet, this posts a
        // success with an empty list.
        searchResult.value = Result.success(getPickpoints())
    }

    fun getPickpoints(): List<CartItemExternalAvailability> {
        // Gives an empty list when nothing is held or the held result carries no list.
        return searchResult.value?.valueOrNull().orEmpty()
    }

    fun onQueryChange(query: String) {
        // Cancelling the pending job means only the last query within 500 ms is applied. For
        // example, typing "ab" then "abc" inside that window applies only "abc".
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Debounce typing before applying the new query
            delay(500)
            // Repeating the current query skips the refresh and the flag.
            if (searchQuery != query) {
                searchQuery = query
                // Only ever set to true here.
                searchQueryChanged.value = true
                searchResult.value = Result.success(getPickpoints())
            }
        }
    }
}
