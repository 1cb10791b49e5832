/*
 * Supports Google Pay for orders through three entry points. loadGooglePayMerchant fetches
 * per-order settings, stores them in merchantParams and publishes the state through merchants.
 * checkGooglePayAvailable asks the manager whether Google Pay works with a client and settings,
 * caches the answer per order and emits an (order, available) pair. createNewPayment sends a token
 * and reports loading, then success or failure, through errors, with each result tagged by order
 * number.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import com.google.android.gms.wallet.PaymentsClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import googlepay.GooglePayManager2
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import org.json.JSONObject
import app.payment.CreatePaymentByToolUseCase as CreatePaymentByGooglePayTokenUseCase
import ru.belmevo.ordering.data.remote.params.PaymentTool
import app.result.Result2 as Result
import java.util.HashMap
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.GetGooglePaySettingsUseCase
import ru.belmevo.ordering.domain.GetGooglePaySettingsUseCase.Result as GooglePaySettingsResult

internal class GooglePayPaymentViewModel(
    private val googlePayManager: GooglePayManager2,
    private val getGooglePaySettingsUseCase: GetGooglePaySettingsUseCase,
    private val mobilePayUseCase: CreatePaymentByGooglePayTokenUseCase,
) : BaseViewModel() {

    private val mutableMerchants: MutableLiveEvent<Result<List<GooglePaySettingsResult>>> = MutableLiveEvent()
    val merchants: MutableLiveEvent<Result<List<GooglePaySettingsResult>>> = mutableMerchants
    /**
     * Maps each order number to its settings, and a null entry means that order's loaded result
     * had no settings.
     */
    val merchantParams: HashMap<String, JSONObject?> = hashMapOf()
    private val mutableAvailability: MutableLiveData<Pair<String, Boolean>> = MutableLiveData()
    val availability: MutableLiveData<Pair<String, Boolean>> = mutableAvailability
    private val availabilityCache: HashMap<String, Boolean> = hashMapOf()
    private val mutableErrors: MutableLiveEvent<Result<String>> = MutableLiveEvent()
    val errors: MutableLiveEvent<Result<String>> = mutableErrors

    /**
     * viewModelScope runs on the main thread, so the value is set directly. For example, if order
     * "A" is found unavailable, this emits ("A", false) and overwrites the cached answer for "A".
     */
    fun checkGooglePayAvailable(orderNumber: String, paymentsClient: PaymentsClient, paymentData: JSONObject?) {
        viewModelScope.launch {
            val isAvailable = googlePayManager.isGooglePayAvailable(paymentsClient, paymentData)
            availabilityCache[orderNumber] = isAvailable
            mutableAvailability.value = orderNumber to isAvailable
        }
    }

    fun loadGooglePayMerchant(orderNumbers: List<String>) {

        val params = GetGooglePaySettingsUseCase.Params(orderNumbers)

        // The payload lists every requested order with null settings, so ["A","B"] gives two
        // placeholder results.
        val flow =
            getGooglePaySettingsUseCase.executeFlow(
                params = params,
                payload = orderNumbers.map { GooglePaySettingsResult(orderNumber = it, settings = null) }
            ).map {
                // remember each order's settings before passing the state on
                it.valueOrNull()?.forEach { result ->
                    merchantParams[result.orderNumber] = result.settings
                }
                it
            }

        // Flows are cold, so merchantParams fills only as launchLoadData collects this flow.
        mutableMerchants.launchLoadData(flow)
    }

    /**
     * Pays [orderNumber] with the Google Pay token (v1/payment/mobilePay): the result carries the bank's 3-D Secure
     * page (empty when none is needed), with the order number as its payload.
     */
    fun createNewPayment(orderNumber: String, payToken: String) {
        // This runs on the io dispatcher, so updates are posted rather than set. Loading comes
        // first, then success or failure, and both carry orderNumber as payload.
        viewModelScope.launch(dispatcherProvider.io) {
            mutableErrors.postValue(Result.loading(orderNumber))
            mutableErrors.postValue(
                try {
                    Result.success(mobilePayUseCase.execute(
                        CreatePaymentByGooglePayTokenUseCase.CreatePaymentByToolParams(orderNumber, payToken, PaymentTool.GOOGLE_PAY)), orderNumber)
                } catch (e: Exception) {
                    Result.failure(e, orderNumber)
                }
            )
        }
    }
}
