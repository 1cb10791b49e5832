package quickfilter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.factory2.SubQueryHelper
import app.result.Result2
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.domain.GetProductsMetaUseCase
import ru.belmevo.catalog.presentation.filter.base.BaseFilterViewModel

internal class QuickFilterViewModel(
    private val getProductsMetaUseCase: GetProductsMetaUseCase,
    val inDestinations: QuickFilterNavigator,
    override val urlHelper: SubQueryHelper,
    val analyticViewModel: QuickFilterDependencies,
) : BaseFilterViewModel() {

    override val metaLiveData = MutableLiveData<Result2<ProductsMeta>>()

    val facetItemsLiveData = MutableLiveData<List<FacetItem>>()

    /**
     * Only available items pass. Each is then checked against the current query (ignoring case), with
     * a null caption treated as empty.
     */
    val filteredItems = facetItemsLiveData.map { items: List<FacetItem>? ->
        items!!.filter { it.isAvailable }
            .filter { it.uiCaption.orEmpty().contains(query, true) }
    }

    val selectedPositionLive = MutableLiveData<Int>()

    /**
     * selectedPosition and selectedGroup are the same LiveData objects as their backing fields,
     * not copies.
     */
    val selectedPosition = selectedPositionLive

    val selectedGroupLive = MutableLiveData<FacetGroup>()

    val selectedGroup = selectedGroupLive

    internal var query = ""

    /**
     * This mutable list is submitted to facetItemsLiveData and is cleared and refilled in place on
     * each non-group selection.
     */
    val selectedItems: ArrayList<FacetItem> = ArrayList()

    private var currentGroupCode: String = ""

    override val productsMetaUseCase: GetProductsMetaUseCase
        get() = getProductsMetaUseCase

    /** The meta loads under the name the sheet reads them when it closes (the last one's subquery). */
    val productsMetaLiveData get() = metaLiveData

    /** The guide's facets (a guide's product list) are the applied filters of every meta load. */
    fun updateGuideFacetList(guideFacetList: List<String>) = appliedFilters.run {
        clear()
        addAll(guideFacetList)
    }

    /** A tapped value: its subquery (selecting or deselecting it) loads the meta. */
    fun onToggleSelect(facetItem: FacetItem) = loadProductsMeta(facetItem.subqueryReference, !facetItem.selectedByUser)

    fun onInputChange(facetGroup: FacetGroup, value: Int) = applyFacetValue(facetGroup, value)

    fun onRangeChange(facetGroup: FacetGroup, from: Int, to: Int) = applyRangeFacet(facetGroup, from, to)

    /** The store picker of the in-store availability facet, on its values. */
    fun openValviNixFilter(facetItems: List<FacetItem>) = navigate(inDestinations.buildValviNixFilterStoresDestination(facetItems))

    /** Reset: the group's values are dropped from the subquery. */
    fun resetFilter(facetGroup: FacetGroup) = loadProductsMeta(facetGroup.subqueryWoFacetVals, false)

    fun selectFacetGroup(facetGroup: FacetGroup, position: Int, isGroupMode: Boolean) {
        facetGroup.run {
            // Outside group mode, the group's values replace the selection and are emitted. In
            // group mode only the group is emitted. Position and group code update in both modes.
            if (!isGroupMode) {
                selectedItems.run {
                    clear()
                    addAll(facetValues)
                }
                query = query
                facetItemsLiveData.value = selectedItems
            } else {
                selectedGroupLive.value = facetGroup
            }
            selectedPositionLive.value = position
            currentGroupCode = subqueryWoFacetVals
        }
    }
}
