/*
 * Holds the state for picking an internal pickup shop for a set of cart lines. The factory filters
 * the loaded availabilities by the stock flag and the search query, and the view observes the
 * filtered stream. A query change is debounced, then the current list is re-emitted so the filter
 * runs again. Choosing a store runs the selection use case and reports the result through
 * actionEvents.
 */
package ru.belmevo.ordering.presentation.internalpickup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ordering.cart2.CartItemInternalAvailability
import app.result.Result2 as Result
import di.factories2.FilteredAndSearchedResultFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.domain.SelectInternalPickupUseCase
import app.payment.RemoveCartItemsUseCase as GetInternalAvailabilitiesUseCase

class InternalPickupCommonViewModel(
    val getInternalAvailabilitiesUseCase: GetInternalAvailabilitiesUseCase,
    val setInternalPickupUseCase: SelectInternalPickupUseCase,
    private val filteredAndSearchedResultFactory: FilteredAndSearchedResultFactory,
) : BaseViewModel() {

    /**
     * The map below reads this only when availabilities emits, so changing this or inStockOnly on
     * its own has no effect until reapplyFilters runs.
     */
    var searchQuery: String = ""

    var inStockOnly: Boolean = false

    /**
     * This must be assigned before setInternalPickup is called, because that method reads it and
     * access throws while it is unset.
     */
    lateinit var cartItems: List<CartItemId>

    val availabilities = MutableLiveData<Result<List<CartItemInternalAvailability>>>()

    // Narrows the loaded availabilities by stock state and the current search query
    val filteredAvailabilities: LiveData<Result<List<CartItemInternalAvailability>>> = availabilities.map {
        filteredAndSearchedResultFactory.applyFilter(inStockOnly, it, searchQuery)
    }

    /** Gets [store]'s shop the lines this screen was opened for (v1/cart/obtainPoint/internalPickup). */
    fun setInternalPickup(store: CartItemInternalAvailability) {
        launchLoadData(actionEvents, setInternalPickupUseCase.executeFlow(
            SelectInternalPickupUseCase.Params(store.shop.shopNumber, cartItems), null))
    }

    fun reapplyFilters() {
        val list = availabilities.value?.valueOrNull ?: return
        progressVisible.value = true
        // Posting the same list again as a new success makes the map recompute with the current
        // query and stock flag.
        availabilities.value = Result.success(list)
    }

    private val actionEvents = MutableLiveEvent<Result<Unit>>()
    val actionEventsView: MutableLiveEvent<Result<Unit>> = actionEvents

    internal val progressVisible = MutableLiveData<Boolean>()
    val progressVisibility: LiveData<Boolean> = progressVisible

    private var searchJob: Job? = null

    // Waits for typing to pause before applying a changed query
    fun onQueryChange(query: String) {
        // Cancelling the pending job means only the last query is applied, once 500 ms pass with
        // no new call; typing "ab" and then "abc" quickly applies only "abc". A query equal to the
        // current one skips the rerun.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500)
            if (searchQuery != query) {
                searchQuery = query
                reapplyFilters()
            }
        }
    }
}
