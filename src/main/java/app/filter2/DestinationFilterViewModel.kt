package app.filter2

import androidx.lifecycle.MutableLiveData
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import store.filter.StoreFilter

/**
 * Хранит текущий фильтр
 */
class DestinationFilterViewModel(
    val filterOutDestinations: DestinationFilterSource
) : BaseViewModel() {
    private val mutableFilter = MutableLiveData<StoreFilter>()
    /**
     * The same object as mutableFilter, exposed under its declared type.
     */
    val filter: MutableLiveData<StoreFilter> = mutableFilter

    fun getFilter(): StoreFilter {
        // Falls back to StoreFilter.DEFAULT when the filter has no value.
        return filter.value ?: StoreFilter.DEFAULT
    }
    fun setFilter(filter: StoreFilter) {
        mutableFilter.value = filter
    }
}
