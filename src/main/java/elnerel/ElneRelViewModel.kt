/*
 * Loads the delivery types for a set of cart items and publishes the result to tabs as a
 * LoadResult. getDeliveryTypes runs the use case through launchLoadData and maps its output with
 * the mapper. Observers of tabs therefore receive the mapped value.
 */
package elnerel

import androidx.lifecycle.MutableLiveData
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

    private val _tabs = MutableLiveData<LoadResult<ElneRel>>()
    val tabs: MutableLiveData<LoadResult<ElneRel>> = _tabs

    fun getDeliveryTypes(cartItemIds: List<CartItemIdWithLines>) {
        _tabs.launchLoadData(
            block = { getDeliveryTypesUseCase.execute(GetDeliveryTypesUseCase.Params(cartItemIds)) },
            mapToUi = { elneRelMapper.map(it) }
        )
    }
}
