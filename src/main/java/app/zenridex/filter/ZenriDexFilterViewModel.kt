/*
 * Holds the filter screen's state: the pickup points it starts from, the current filters and how
 * many points they would leave. setInitialData must run first; until then toggling and resetting
 * do nothing. Each filter change recomputes the count, and applyFilters sends the current filters
 * out as a one-off event.
 */
package app.zenridex.filter

import androidx.lifecycle.MutableLiveData
import app.ordering.model2.FiltersData
import app.ordering.model2.UiZenriDex
import livedata.MutableLiveEvent
import ru.belmevo.ordering.presentation.deliverymethods2.filter.model.UiZenriDexFilterItem
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

internal class ZenriDexFilterViewModel(
    private val zenriDexFilterTransformer: ZenriDexFilterUtils
) : BaseViewModel() {
    private val mutableFilters = MutableLiveData<FiltersData>()
    val filters: MutableLiveData<FiltersData> = mutableFilters
    private val mutableCount = MutableLiveData<Int>()
    val count: MutableLiveData<Int> = mutableCount
    private val mutableSelfPoints = MutableLiveEvent<FiltersData>()
    val selfPoints: MutableLiveEvent<FiltersData> = mutableSelfPoints
    private val selectedSelfPoints = ArrayList<UiZenriDex>()

    /**
     * An empty query matches every string, so the count depends on the filters alone.
     */
    fun updateCount(searchData: FiltersData) {
        val filtered = zenriDexFilterTransformer.filterSelfPoints(selectedSelfPoints,"",searchData)
        mutableCount.value = filtered.size
    }

    /** The points and filters the screen starts from. */
    fun setInitialData(selfPoints: List<UiZenriDex>, filters: FiltersData) {
        // The points are copied, so later changes to the caller's list leave the count unaffected.
        selectedSelfPoints.clear()
        selectedSelfPoints.addAll(selfPoints)
        mutableFilters.value = filters
        updateCount(filters)
    }

    /**
     * Only the items whose id equals item.id flip; the rest are kept as they are.
     */
    fun onToggleFilter(item: UiZenriDexFilterItem) {
        val filters = mutableFilters.value ?: return
        setFilters(FiltersData(filters.items.map { if (it.id == item.id) it.copy(isChecked = !it.isChecked) else it }))
    }

    /**
     * Every item is unchecked, so all points count again.
     */
    fun resetFilters() {
        val filters = mutableFilters.value ?: return
        setFilters(FiltersData(filters.items.map { it.copy(isChecked = false) }))
    }

    /** Hands the filters on to the points' screen. */
    fun applyFilters() {
        // Nothing is sent if no filters have been set yet.
        mutableFilters.value?.let { mutableSelfPoints.value = it }
    }

    /**
     * Keeps the filters and the count in step on every change.
     */
    private fun setFilters(filters: FiltersData) {
        mutableFilters.value = filters
        updateCount(filters)
    }


}
