package ordering.payment

import androidx.lifecycle.MutableLiveData
import app.result.ResultState
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.PaymentObjectModel
import ru.belmevo.ordering.domain.GetOrderPaymentMethodsUseCase
import ru.belmevo.ordering.domain.SetOrderPaymentMethodUseCase
import presentation.navigation.OutDestinations

/**
 * Holds payment-method state for the ordering payment screen, built from the injected get/set use
 * cases and destinations.
 */
class OrderingPaymentViewModel(
    private val getOrderPaymentMethodsUseCase: GetOrderPaymentMethodsUseCase,
    private val setOrderPaymentMethodUseCase: SetOrderPaymentMethodUseCase,
    private val outDestinations: OutDestinations,
) : BaseViewModel() {

    private val _paymentMethods = MutableLiveData<ResultState<List<PaymentObjectModel>>>()
    /**
     * Typed as MutableLiveData, since it is assigned without narrowing.
     */
    val paymentMethods = _paymentMethods

    /**
     * One-shot results with no payload, only the Unit result state.
     */
    private val _events = MutableLiveEvent<ResultState<Unit>>()
    val events = _events

}
