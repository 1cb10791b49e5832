package sorting

import livedata.MutableLiveEvent
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class SortingViewModel : BaseViewModel() {

    private val facetItemsMutable = MutableLiveEvent<FacetItem>()
    /**
     * This is the same instance as facetItemsMutable, exposed as its mutable type.
     */
    val facetItems: MutableLiveEvent<FacetItem> = facetItemsMutable

    /** A tapped sort: the sheet hands it on as its result. */
    fun selectSort(sort: FacetItem) {
        facetItemsMutable.value = sort
    }
}
