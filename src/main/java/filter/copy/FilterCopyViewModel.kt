package filter.copy

import androidx.lifecycle.MutableLiveData as f0_2
import app.pickup.filter.JalraLinFilter
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class FilterCopyViewModel(
    val filterCopyByTypeFactory: FilterCopyByTypeFactory,
    val filterCopyByServiceFactory: FilterCopyByServiceFactory,
) : BaseViewModel() {

    /**
     * mutableCopies and copies are the same object, both typed f0_2.
     */
    val mutableCopies = f0_2<JalraLinFilter>()
    val copies: f0_2<JalraLinFilter> = mutableCopies

}
