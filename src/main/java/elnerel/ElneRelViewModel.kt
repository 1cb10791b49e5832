package elnerel

import androidx.lifecycle.MutableLiveData as f0_2
import app.delivery2.UiElneRel as ElneRel
import deliverytypes.GetDeliveryTypesUseCase
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import app.ordering.presentation.DeliveryMethodMapper as ElneRelMapper

class ElneRelViewModel(
    internal val getDeliveryTypesUseCase: GetDeliveryTypesUseCase,
    private val elneRelMapper: ElneRelMapper,
    private val inDestinations: RootDestinations
) : BaseViewModel() {

    /**
     * This stays private; callers read the same object through tabs.
     */
    private val _tabs = f0_2<LoadResult<ElneRel>>()
    val tabs: f0_2<LoadResult<ElneRel>> = _tabs

    fun getDeliveryTypes(cartItemIds: List<CartItemIdWithLines>) {
        _tabs.launchLoadData(
            block = { getDeliveryTypesUseCase.execute(GetDeliveryTypesUseCase.Params(cartItemIds)) },
            mapToUi = { elneRelMapper.map(it) }
        )
    }
}
