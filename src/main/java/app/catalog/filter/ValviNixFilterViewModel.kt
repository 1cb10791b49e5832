/*
 * Keeps the state of a filter where each facet value has its own set of ticked stores. setFacets
 * must run first: it seeds the per-value selections, reorders and publishes the values, and starts
 * loading their stores into _shops. The public shops stream is rebuilt from _shops on each
 * emission, narrowed to the selected value and searchText. selectFacet, onStoreClick and
 * resetSelectedStores change the selection, then re-emit data and counts. applyFilter sends the
 * snapshot taken in setFacets with the current selection to the apply use case.
 */
package app.catalog.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import livedata.MutableLiveEvent
import app.result.Result2 as Result
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.domain.ApplyValviNixFilterUseCase
import ru.belmevo.catalog.domain.GetValviNixFilterShopsUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Both use cases run through launchLoadData, which feeds their flows into _shops and
 * _applyResultChannel.
 */
class ValviNixFilterViewModel(
    private val getValviNixFilterShopsUseCase: GetValviNixFilterShopsUseCase,
    private val applyValviNixFilterUseCase: ApplyValviNixFilterUseCase
) : BaseViewModel() {

    private val _facets = MutableLiveData<List<FacetItem>>()
    val facets = _facets as LiveData<List<FacetItem>>

    /**
     * Holds every loaded value with all its stores; shops only exposes a filtered view of it.
     */
    private val _shops = MutableLiveData<Result<List<ValviNixFilterFullData>>>()

    /**
     * Reruns on every _shops emission. Keeps only the selected facet's stores whose name or
     * address contains searchText, ignoring case. An empty searchText keeps every store.
     */
    val shops = _shops.map {
        when (it) {
            is Result.Loading -> Result.loading()
            is Result.Failure -> Result.failure(it.throwable)
            is Result.Success -> {
                val fullFacet = it.value
                val selectedFacet = getSelectedFacet()
                // Gives an empty list when no value is selected or the loaded data has no entry
                // for it.
                val stores = selectedFacet?.let { facet ->
                    fullFacet.find { it.facetItem.value == facet.value }?.stores
                    ?: emptyList()
                } ?: emptyList()
                Result.success(stores.filter {
                    (it.shop.name?.contains(
                        searchText,
                        ignoreCase = true
                    ) ?: false) ||
                    (it.shop.address?.contains(
                        searchText,
                        ignoreCase = true
                    ) ?: false)
                })
            }
        }
    }

    /**
     * First is the ticked store count of the selected value, second is that value's available
     * store count, e.g. 2 of 5 gives (2, 5).
     */
    private val _counts = MutableLiveData<Pair<Int, Int>>()
    val counts = _counts as LiveData<Pair<Int, Int>>

    private val _selectedCountChannel = MutableLiveEvent<Int>()
    val selectedCount = _selectedCountChannel

    private val _totalCountChannel = MutableLiveEvent<Int>()
    val totalCount = _totalCountChannel

    private val _applyResultChannel =
        MutableLiveEvent<Result<ApplyValviNixFilterUseCase.Result>>()
    val applyResult = _applyResultChannel

    /**
     * Setting this does not re-filter by itself; call notifyShopsChanged so shops reruns its map.
     */
    var searchText: String = ""

    /**
     * Set only from the user-checked value in setFacets and handed to applyFilter as the starting
     * choice.
     */
    var appliedFacetId: String? = null
    var selectedFacetId: String? = null
    var pendingFacetId: String? = null

    /**
     * Filled only in setFacets and not changed afterwards, so applyFilter receives the starting
     * ticks next to the edited ones.
     */
    private val shopsByFacet = LinkedHashMap<String, Set<String>>()
    private val selectedShopsByFacet = LinkedHashMap<String, Set<String>>()

    fun setFacets(sourceFacets: List<FacetItem>) {
        // Both maps start from the same ticked ids, so an untouched value looks unchanged.
        sourceFacets.forEach {
            shopsByFacet[it.value] = collectShopIds(it)
            selectedShopsByFacet[it.value] = collectShopIds(it)
        }

        val checkedFacet = sourceFacets.find { it.selectedByUser }
        if (checkedFacet != null) {
            appliedFacetId = checkedFacet.value
            selectedFacetId = checkedFacet.value
        }

        // Puts pickupWoSupply first and pickup second, then keeps the rest in order; for example
        // [courier, pickup, pickupWoSupply] becomes [pickupWoSupply, pickup, courier], and absent
        // ones are dropped.
        val storeFacets = (listOf(
            sourceFacets.find { it.value == "pickupWoSupply" },
            sourceFacets.find { it.value == "pickup" }
        ) + sourceFacets.filter {
            it.value != "pickup" && it.value != "pickupWoSupply"
        }).filterNotNull()

        // сразу выбираем фасет с магазинами, если такого нет
        val shownFacets = if (storeFacets.none { it.selectedByUser }) {
            // Marks a copy of the first value with at least one store as selected; if no value has
            // stores, nothing is selected.
            storeFacets.toMutableList().also { facetsCopy ->
                val index =
                    facetsCopy.indexOfFirst { !it.availableShops.orEmpty().isEmpty() }
                if (index >= 0) {
                    facetsCopy[index] = facetsCopy[index].copy(selectedByUser = true)
                    selectedFacetId = facetsCopy[index].value
                }
            }
        } else {
            storeFacets
        }

        _facets.value = shownFacets
        updateCounts()

        // The load gets storeFacets, not the copy with the automatic selection.
        launchLoadData(
            _shops,
            getValviNixFilterShopsUseCase.executeFlow(
                GetValviNixFilterShopsUseCase.Params(
                    storeFacets
                )
            )
        )
    }

    /**
     * A null facet clears selectedByUser on every value and leaves selectedFacetId null.
     */
    fun selectFacet(facet: FacetItem?) {
        val newFacets = _facets.value.orEmpty().map { it.copy(selectedByUser = facet?.value == it.value) }
        selectedFacetId = facet?.value

        _facets.value = newFacets

        notifyShopsChanged()
        updateCounts()
    }

    /** A store's tick toggled under the selected value: the list redraws it and the counts follow. */
    fun onStoreClick(store: ValviNixFilterShop) {
        // Clicks are ignored while no value is selected.
        val facetId = selectedFacetId ?: return
        val selected = selectedShopsByFacet[facetId].orEmpty()
        val shopId = store.shop.shopNumber
        // Toggles the id: with {a, b}, clicking b leaves {a}, and clicking c gives {a, b, c}.
        selectedShopsByFacet[facetId] = if (shopId in selected) selected - shopId else selected + shopId
        // Only entries of the selected value are rebuilt; assigning _shops makes shops rerun its
        // filter.
        _shops.value?.valueOrNull?.let { data ->
            _shops.value = Result.success(data.map { full ->
                if (full.facetItem.value != facetId) full
                else full.withStores(ArrayList(full.stores.map { it.withSelectedByUser(it.shop.shopNumber in selectedShopsByFacet[facetId].orEmpty()) }))
            })
        }
        updateCounts()
    }

    /** Reset: every store of every value unticked. */
    fun resetSelectedStores(facetItems: Array<FacetItem>) {
        facetItems.forEach { selectedShopsByFacet[it.value] = emptySet() }
        _shops.value?.valueOrNull?.let { data ->
            _shops.value = Result.success(data.map { full -> full.withStores(ArrayList(full.stores.map { it.withSelectedByUser(false) })) })
        }
        updateCounts()
    }

    /**
     * Collects the ids of stores already marked selectedByUser in the incoming data.
     */
    private fun collectShopIds(facetItem: FacetItem): Set<String> {
        val checked = facetItem.availableShops.orEmpty()
            .filter { it.selectedByUser }
            .map { it.shopId }
        return checked.toSet()
    }

    /**
     * postValue delivers asynchronously, so counts may trail the other state briefly.
     */
    private fun updateCounts() {
        _counts.postValue(
            (selectedFacetId?.let {
                selectedShopsByFacet[it].orEmpty().size
            } ?: 0) to getSelectedFacet()?.availableShops.orEmpty().size
        )
    }

    /**
     * Re-posts the current data unchanged to rerun the shops filter; does nothing while loading or
     * after a failure.
     */
    fun notifyShopsChanged() {
        _shops.value?.valueOrNull?.let { _shops.postValue(Result.success(it)) }
    }

    fun applyFilter() {
        val params = ApplyValviNixFilterUseCase.Params(
            _facets.value.orEmpty(),
            shopsByFacet,
            appliedFacetId,
            selectedShopsByFacet,
            selectedFacetId
        )
        launchLoadData(_applyResultChannel, applyValviNixFilterUseCase.executeFlow(params))
    }

    /**
     * Reads the selection from _facets, so it is null until setFacets has published the values.
     */
    fun getSelectedFacet() = _facets.value?.find { it.selectedByUser }
}
