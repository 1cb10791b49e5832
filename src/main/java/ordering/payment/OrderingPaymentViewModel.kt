package ordering.payment

import androidx.lifecycle.MutableLiveData
import app.result.Result2 as ResultState
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.PaymentMethod
import ru.belmevo.ordering.data.model.PaymentObjectModel
import ru.belmevo.ordering.domain.GetOrderPaymentMethodsUseCase
import ru.belmevo.ordering.domain.PotentialOrderRepository as SetOrderPaymentMethodUseCase

/**
 * Holds payment-method state for the ordering payment screen, built from the injected get/set use
 * cases.
 */
class OrderingPaymentViewModel(
    private val getOrderPaymentMethodsUseCase: GetOrderPaymentMethodsUseCase,
    private val setOrderPaymentMethodUseCase: SetOrderPaymentMethodUseCase,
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

    /** The method whose extra description the screen shows (its info button). */
    val paymentDescription = MutableLiveEvent<PaymentMethod>()

    /** The potential order's payment methods (v1/cart/order/{id}/paymentMethods/). */
    fun loadPaymentMethods(potentialOrderId: String) = _paymentMethods.launchLoadData {
        getOrderPaymentMethodsUseCase.execute(GetOrderPaymentMethodsUseCase.Params(potentialOrderId))
    }

    /** Sets the chosen method on the potential order; the saved cart then carries it. */
    fun setOrderPayment(potentialOrderId: String, paymentObject: PaymentObjectModel) = _events.launchLoadData {
        setOrderPaymentMethodUseCase.linkPaymentMethod(
            SetOrderPaymentMethodUseCase.PotentialOrderParams(potentialOrderId, paymentObject.paymentMethod.id)
        )
    }

    fun openPaymentDescription(paymentObject: PaymentObjectModel) {
        paymentDescription.value = paymentObject.paymentMethod
    }

    /** The chosen method is set: the sheet closes back to the checkout. */
    fun onPaymentApplied() = navigateBack()
}
