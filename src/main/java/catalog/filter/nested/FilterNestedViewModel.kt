package catalog.filter.nested

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.result.Result2
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.domain.GetProductsMetaUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class FilterNestedViewModel(
    val productsMetaUseCase: GetProductsMetaUseCase,
) : BaseViewModel() {
    private val _productsMetaResult = MutableLiveData<Result2<ProductsMeta>>()
    val productsMetaResultView: LiveData<Result2<ProductsMeta>> = _productsMetaResult
    /**
     * Exposes the same mutable holder so launchLoadData can write the result into it.
     */
    val productsMetaResult: MutableLiveData<Result2<ProductsMeta>>
        get() = _productsMetaResult

    private val allFacetItems = ArrayList<FacetItem>()
    private val _facetItems = MutableLiveData<List<FacetItem>>()

    /**
     * Reads [query] when _facetItems emits and matches ignoring case, so "run" keeps "Running". A
     * null caption only matches the empty query.
     */
    private val _filteredFacets: LiveData<List<FacetItem>> =
        _facetItems.map { list ->
            list!!.filter { it.uiCaption.orEmpty().contains(query, true) }
        }

    val facetItems: LiveData<List<FacetItem>> = _filteredFacets
    val selectedFacets = ArrayList<FacetItem>()

    private val _selectedIndex = MutableLiveData<Int>()
    val selectedIndex: LiveData<Int> = _selectedIndex
    var query = ""
    var groupId = ""

    /** The guide's facets the list keeps (empty outside a guide), sent with each reload. */
    private val guideFacetList = ArrayList<String>()

    fun applyGuideFacetList(facetList: List<String>) {
        guideFacetList.clear()
        guideFacetList.addAll(facetList)
    }

    /** A tapped value toggles in the group: the meta of its subquery comes back with the new selection and count. */
    fun onToggleClick(facetItem: FacetItem) = loadProductsMeta(facetItem.subqueryReference, !facetItem.selectedByUser)

    /** Clears the group's values: the meta of the subquery without them. */
    fun resetFilter() = loadProductsMeta(groupId, false)

    private fun loadProductsMeta(subquery: String, isFilterAdded: Boolean) {
        productsMetaResult.launchLoadData(
            productsMetaUseCase.executeFlow(GetProductsMetaUseCase.Params(subquery, guideFacetList, isFilterAdded))
        )
    }

    /** Stores the query and re-emits all items so that the filtered list is recomputed. */
    fun query(query: String) {
        // The query must be stored before re-emitting, since the filter reads it during that
        // emission.
        this.query = query
        _facetItems.value = allFacetItems
    }

    fun applyFacetGroup(facetGroup: FacetGroup, position: Int) {
        allFacetItems.clear()
        allFacetItems.addAll(facetGroup.facetValues)
        query(query) // apply filter
        _selectedIndex.value = position

        // Assigned last, so observers notified by the emissions above still see the previous
        // groupId.
        groupId = facetGroup.subqueryWoFacetVals
    }
}
