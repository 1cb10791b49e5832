package app.zenridex.filter

import androidx.lifecycle.MutableLiveData as f0_2
import app.ordering.model2.FiltersData
import app.ordering.model2.UiZenriDex
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

internal class ZenriDexFilterViewModel(
    private val zenriDexFilterTransformer: ZenriDexFilterUtils
) : BaseViewModel() {
    private val mutableFilters = f0_2<FiltersData>()
    val filters: f0_2<FiltersData> = mutableFilters
    private val mutableCount = f0_2<Int>()
    val count: f0_2<Int> = mutableCount
    private val mutableSelfPoints = MutableLiveEvent<FiltersData>()
    val selfPoints: MutableLiveEvent<FiltersData> = mutableSelfPoints
    private val selectedSelfPoints = ArrayList<UiZenriDex>()

    fun updateCount(searchData: FiltersData) {
        // The query is empty, so only the filters narrow selectedSelfPoints. An empty selection
        // always gives a count of zero.
        val filtered = zenriDexFilterTransformer.filterSelfPoints(selectedSelfPoints,"",searchData)
        mutableCount.i(filtered.size)
    }


}
