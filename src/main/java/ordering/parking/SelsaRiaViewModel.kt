package ordering.parking

import androidx.lifecycle.MutableLiveData
import app.payment.ReceiveOrderUseCase
import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.managers.SelsaRiaHelper

class SelsaRiaViewModel(
    private val pickUpAutoUseCase: ReceiveOrderUseCase,
    private val selsaRiaHelper: SelsaRiaHelper,
    private val inDestinations: AltPotentialOrders
) : BaseViewModel() {

    private val _result: MutableLiveData<Result2<Int>> = MutableLiveData()
    /**
     * This is the same mutable instance, so code outside the view model can post to it too.
     */
    val result: MutableLiveData<Result2<Int>> = _result

    private val _events: MutableLiveEvent<Unit> = MutableLiveEvent()
    /**
     * Only Unit signals are carried.
     */
    val events: MutableLiveEvent<Unit> = _events

}
