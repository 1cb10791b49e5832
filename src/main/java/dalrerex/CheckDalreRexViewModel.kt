/*
 * Exposes ePay invoice data for an order as one-time LiveData events. A click runs the
 * payment-status use case for the order number, and observers receive its Result2.
 */
package dalrerex

import app.ordering.cart2.EpayData
import app.payment.PaymentStatusUseCase
import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class CheckDalreRexViewModel(
    private val checkDalreRexUseCase: PaymentStatusUseCase
) : BaseViewModel() {

    /**
     * state is the same instance as mutableState, so observers see every event posted by
     * onEpayClick.
     */
    private val mutableState = MutableLiveEvent<Result2<EpayData>>()
    val state: MutableLiveEvent<Result2<EpayData>> = mutableState

    /** Loads the order's ePay invoice; the plugin launches the ePay SDK with it. */
    fun onEpayClick(orderNumber: String) = mutableState.launchLoadData {
        // The use case receives only the order number, wrapped in PaymentStatusParams.
        checkDalreRexUseCase.execute(PaymentStatusUseCase.PaymentStatusParams(orderNumber))
    }

}
