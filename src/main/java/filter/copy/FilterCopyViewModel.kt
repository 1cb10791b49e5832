package filter.copy

import androidx.lifecycle.MutableLiveData
import app.pickup.filter.JalraLinFilter
import ru.belmevo.ordering.data.model.PickpointService
import ru.belmevo.ordering.data.model.PickpointType
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class FilterCopyViewModel(
    val filterCopyByTypeFactory: FilterCopyByTypeFactory,
    val filterCopyByServiceFactory: FilterCopyByServiceFactory,
) : BaseViewModel() {

    /**
     * mutableCopies and copies are the same object, both typed MutableLiveData.
     */
    val mutableCopies = MutableLiveData<JalraLinFilter>()
    val copies: MutableLiveData<JalraLinFilter> = mutableCopies

    /** Starts the copy being edited from [filter] (JalraLinFilter.EMPTY resets it). */
    fun applyFilter(filter: JalraLinFilter) {
        mutableCopies.value = filter
    }

    /** Adds a pickup-point type to the copy, or takes it out. */
    fun onTypeClick(type: PickpointType) {
        mutableCopies.value = filterCopyByTypeFactory.create(mutableCopies.value ?: JalraLinFilter.EMPTY, type.id)
    }

    /** Adds a pickup-point service to the copy, or takes it out. */
    fun onServiceClick(service: PickpointService) {
        mutableCopies.value = filterCopyByServiceFactory.create(mutableCopies.value ?: JalraLinFilter.EMPTY, service.id)
    }

}
