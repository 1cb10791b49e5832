/*
 * Filter view model that hands BaseFilterViewModel its products-meta use case and subquery helper
 * through overridden getters. It publishes meta results, the current meta and subquery changes as
 * observable streams. When no subquery is set, updateSubQuery gives null until productsMetaEvents
 * holds a meta. The two navigate functions build their targets from the destinations factory, or
 * from a meta plus the base's applied filters.
 */
package catalog.filter

import androidx.lifecycle.MutableLiveData
import app.factory2.SubQueryHelper
import livedata.MutableLiveEvent
import navigation.FilterDestinations
import app.result.Result2 as LoadResult
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.presentation.filter.list.FilterNestedParams
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.catalog.domain.GetProductsMetaUseCase
import ru.belmevo.catalog.presentation.filter.base.BaseFilterViewModel

class SubQueryFilterViewModel(
    private val getProductsMetaUseCase: GetProductsMetaUseCase,
    private val inDestinations: FilterDestinationsFactory,
    private val subQueryHelper: SubQueryHelper,
    val filterAnalyticViewModel: FilterAnalyticViewModel
) : BaseFilterViewModel() {

    private val productsMetaResultEvents = MutableLiveEvent<LoadResult<ProductsMeta>>()
    /**
     * metaLiveData and productsMetaResultEvents are one object, so whatever is posted to one is
     * seen through the other.
     */
    override val metaLiveData = productsMetaResultEvents

    val productsMetaEvents = MutableLiveData<ProductsMeta>()
    /**
     * This is the same instance as productsMetaEvents, so callers can set the meta through either
     * name.
     */
    val productsMetaLiveData = productsMetaEvents

    private val subQueryEvents = MutableLiveEvent<String>()
    val subQueryLiveData = subQueryEvents

    override val productsMetaUseCase: GetProductsMetaUseCase
        get() = getProductsMetaUseCase

    override val urlHelper: SubQueryHelper
        get() = subQueryHelper

    // falls back to the loaded meta's subquery when none is set yet
    fun updateSubQuery() {
        // When both sources are null, the event carries null.
        subQueryEvents.value = subquery ?: productsMetaLiveData.value?.subqueryReference
    }

    /**
     * Exposes the factory only as its FilterDestinations interface.
     */
    fun getFilterDestinations(): FilterDestinations = inDestinations

    /** A LIST group's values on their own screen, with the count and subquery of the meta shown. */
    fun navigateToNestedFilter(facetGroup: FacetGroup, meta: ProductsMeta) = navigate(
        NavigationCommand.ToDirection(
            ActionFilterFragmentToFilterNestedFragment(
                FilterNestedParams(facetGroup, meta.count, meta.subqueryReference, appliedFilters)
            )
        )
    )

    /** The store picker of the in-store availability facet, on its selected values. */
    fun openValviNixFilter(facetItems: List<FacetItem>) =
        navigate(inDestinations.buildValviNixFilterStoresDestination(facetItems))

}
