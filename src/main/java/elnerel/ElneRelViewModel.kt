package elnerel

import androidx.lifecycle.MutableLiveData as f0_2
import app.delivery2.UiElneRel as ElneRel
import deliverytypes.GetDeliveryTypesUseCase
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import tabsmapping.ElneRelMapper

class ElneRelViewModel(
    private val getDeliveryTypesUseCase: GetDeliveryTypesUseCase,
    private val elneRelMapper: ElneRelMapper,
    private val inDestinations: RootDestinations
) : BaseViewModel() {

    /**
     * This stays private; callers read the same object through tabs.
     */
    private val _tabs = f0_2<LoadResult<ElneRel>>()
    val tabs: f0_2<LoadResult<ElneRel>> = _tabs
}
