package ordering.parking

import androidx.lifecycle.MutableLiveData
import app.payment.ReceiveOrderUseCase
import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.managers.SelsaRiaHelper
import ru.belmevo.ordering.data.model.Order
import app.ordering.model.AltPotentialOrders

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

    val mutableResult = _result

    /** Asks the backend for a place in the parking queue for the car [carNumber] (the order's receive code with it). */
    fun receiveOrder(number: String, shopCode: String, carNumber: String, receiveCode: String) =
        pickUpAutoUseCase.executeFlow(ReceiveOrderUseCase.ReceiveOrderParams(number, shopCode, carNumber, receiveCode))

    /** Keeps the order's place in the queue (the order card shows the wait screen again). */
    fun saveCarNumber(queueNumber: Int, order: Order) = selsaRiaHelper.saveParkingNumber(order.number, queueNumber)

    fun showCarNumberFormatIncorrectError() {
        _events.value = Unit
    }

    fun pop() = navigateBack()
}
