/*
 * Holds Samsung Pay state for a set of orders. loadSamsungPayMerchant emits per-order settings
 * through merchants. MerchantsObserver then calls checkSamsungPayAvailable for each order, which
 * posts the result to availability. createNewPayment posts a loading result and then a success or
 * failure to message, each tagged with the order number.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import androidx.lifecycle.MutableLiveData
import app.ordering.cart2.SamsungPayData
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import livedata.MutableLiveEvent
import ordering.SamsungPayInfoFactory
import app.payment.CreatePaymentByToolUseCase
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.GetSamsungPaySettingsUseCase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.belmevo.ordering.data.remote.params.PaymentTool
import ru.belmevo.ordering.domain.GetSamsungPaySettingsUseCase.Params as SamsungPayParams
import ru.belmevo.ordering.domain.GetSamsungPaySettingsUseCase.Result as SamsungPayResult

class SamsungPayPaymentViewModel @Inject constructor(
    private val getSamsungPaySettingsUseCase: GetSamsungPaySettingsUseCase,
    private val mobilePayUseCase: CreatePaymentByToolUseCase,
    private val samsungPayManager: SamsungPayInfoFactory
) : BaseViewModel() {

    private val _merchantsSource = MutableLiveEvent<Result2<List<SamsungPayResult>>>()
    internal val merchants: MutableLiveEvent<Result2<List<SamsungPayResult>>> = _merchantsSource

    /**
     * Filled from every emission that carries a value, so a later emission for the same order
     * replaces the earlier entry.
     */
    internal val merchantsByOrder = HashMap<String, SamsungPayData>()

    private val _availabilitySource = MutableLiveData<Pair<String, Boolean>>()
    val availability: MutableLiveData<Pair<String, Boolean>> = _availabilitySource

    private val availabilityByOrder = HashMap<String, Boolean>()

    private val _messageSource = MutableLiveEvent<Result2<String>>()
    val message: MutableLiveEvent<Result2<String>> = _messageSource

    fun loadSamsungPayMerchant(orderNumbers: List<String>) {
        val params = SamsungPayParams(orderNumbers)
        // Preview list with one entry per order and all-empty SamsungPayData, given to executeFlow
        // as its preview value.
        val previewValue = orderNumbers.map { SamsungPayResult(it, SamsungPayData("", "", "")) }
        val flow = getSamsungPaySettingsUseCase.executeFlow(params, previewValue)
        val countingFlow = flow.onEach {
            it.valueOrNull?.forEach {
                merchantsByOrder[it.orderNumber] = it.data
            }
        }
        _merchantsSource.launchLoadData(countingFlow)
    }

    /**
     * Pays [orderNumber] with the Samsung Pay token (v1/payment/mobilePay): the message carries the bank's 3-D Secure
     * page (empty when none is needed), with the order number as its payload.
     */
    fun createNewPayment(orderNumber: String, payToken: String) {
        // Runs on the IO dispatcher, so results are sent with postValue; loading is posted first,
        // so observers can show progress before the network call finishes.
        viewModelScope.launch(dispatcherProvider.io) {
            _messageSource.postValue(Result2.loading(orderNumber))
            _messageSource.postValue(
                try {
                    Result2.success(mobilePayUseCase.execute(
                        CreatePaymentByToolUseCase.CreatePaymentByToolParams(orderNumber, payToken, PaymentTool.SAMSUNG_PAY)), orderNumber)
                } catch (e: Exception) {
                    // Any exception becomes a failure that still carries the order number, so
                    // MessageObserver can read it from the payload.
                    Result2.failure(e, orderNumber)
                }
            )
        }
    }

    /**
     * Suspends on initSamsungPay, where merchantKey is null when settings failed to load. The flag
     * is stored per order, and the order-to-flag pair is posted to availability.
     */
    suspend fun checkSamsungPayAvailable(merchantKey: String?, orderNumber: String) {
        val available = samsungPayManager.initSamsungPay(merchantKey)
        availabilityByOrder[orderNumber] = available
        _availabilitySource.postValue(orderNumber to available)
    }
}
