/*
 * Runs a Google Pay checkout for one order at a time inside an ordering fragment, driven by the
 * fragment events passed to handle. On view creation it builds a PaymentsClient and ties the view
 * model's merchants, availability and errors streams to observers. startPayment builds a
 * PaymentDataRequest from the merchant parameters the view model holds for the order and launches
 * it with request code 1234. The matching activity result comes back through handle, where the
 * card token is extracted, Base64-encoded and sent to the view model's createNewPayment.
 * orderNumber links startPayment to that later result, so startPayment must run first.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import android.app.Activity
import android.util.Base64
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import ui.events.EventHandler
import ui.events.FragmentEvent
import java.lang.ref.WeakReference
import logging.Logger
import ordering.CardNetworkConstants
import ordering.PaymentRequestBuilder
import order.info.OrderSummary
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment.Companion.getLoadableProgressDialog
import ru.belmevo.ordering.data.model.OrderPaymentInfo
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment

/**
 * Google Pay. This class provides a way to make payments through Google Pay
 * for orders shown in the given [BaseFragment]. Progress is reported to the [GooglePayListener].
 */
internal class GooglePayPaymentPlugin(
    fragment: BaseOrderingFragment,
    viewModelFactory: ViewModelProvider.Factory,
    private val googlePayManager: PaymentRequestBuilder,
    val listener: GooglePayListener
) : EventHandler {

    /**
     * Built on each view creation and set to null on view destruction, so startPayment can only
     * launch a request while the view exists.
     */
    var paymentsClient: PaymentsClient? = null

    /**
     * A weak reference, so the plugin does not keep the fragment alive; each use goes through
     * get() and skips the work if the fragment is gone.
     */
    private val fragmentRef = WeakReference<BaseFragment>(fragment)

    /**
     * Set by startPayment and read when the activity result arrives; it stays null until the first
     * startPayment on this instance.
     */
    private var orderNumber: String? = null

    /**
     * Resolved once, at construction, from the fragment's own ViewModelStore with the given
     * factory, so it is the same instance the fragment's store holds; it is null only if the
     * fragment was already gone then.
     */
    val googlePayPaymentViewModel: GooglePayPaymentViewModel? = fragmentRef.get()?.let { fragment ->
        fragment.createViewModelLazy(
            GooglePayPaymentViewModel::class,
            storeProducer = { fragment.viewModelStore },
            factoryProducer = { viewModelFactory }
        ).value
    }

    /**
     * Only view creation, activity results and view destruction are acted on; every other event is
     * ignored.
     */
    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.OnViewCreatedEvent -> {
                val context = event.view.context
                val viewModel = googlePayPaymentViewModel
                // A new client is created on each view creation from the view's context, with the
                // environment value taken from googlePayManager.apiVersionCode.
                paymentsClient = Wallet.getPaymentsClient(
                    context,
                    Wallet.WalletOptions.Builder()
                        .setEnvironment(googlePayManager.apiVersionCode)
                        .setTheme(1)
                        .build()
                )
                fragmentRef.get()?.also { fragment ->
                    viewModel?.apply {
                        // Each observer is bound to viewLifecycleOwner, so it is removed with the
                        // view and added again on the next view creation without duplicates
                        // building up.
                        merchants.observe(fragment.viewLifecycleOwner) { result ->
                            PaymentStatusObserver(this@GooglePayPaymentPlugin, this)(result)
                        }
                        availability.observe(fragment.viewLifecycleOwner) {
                            AvailabilityChangeObserver(this@GooglePayPaymentPlugin)(it)
                        }
                        // One dialog is fetched per view and shared by every errors emission while
                        // that view lives.
                        val progressDialog = fragment.getLoadableProgressDialog()
                        errors.observe(fragment.viewLifecycleOwner) {
                            MerchantStatusObserver(
                                progressDialog,
                                this@GooglePayPaymentPlugin,
                                fragment
                            )(it)
                        }
                    }
                }

            }
            is FragmentEvent.ActivityResultEvent -> {
                // This is the request code given to AutoResolveHelper.resolveTask in startPayment;
                // results with any other code are ignored.
                if (event.requestCode == 1234) {
                    // Falls back to an empty string when this instance has not started a payment.
                    val orderNumber = orderNumber.orEmpty()
                    when (event.resultCode) {
                        Activity.RESULT_OK -> {
                            event.data?.let { data ->
                                googlePayPaymentViewModel.also { viewModel ->
                                    val paymentData = PaymentData.getFromIntent(data)
                                    // The token is read from
                                    // paymentMethodData.tokenizationData.token; if any key is
                                    // missing, JSONException is logged and no payment is created.
                                    paymentData?.toJson()?.let {
                                        try {
                                            val token = JSONObject(it)
                                                .getJSONObject("paymentMethodData")
                                                .getJSONObject("tokenizationData")
                                                .getString("token")
                                            // NO_WRAP keeps the encoded token on one line; for
                                            // example the token "ab" becomes "YWI=".
                                            val payToken = Base64.encodeToString(
                                                token.toByteArray(Charsets.UTF_8),
                                                Base64.NO_WRAP
                                            )
                                            viewModel?.createNewPayment(orderNumber, payToken)
                                        } catch (ex: JSONException) {
                                            Logger.e(ex)
                                        }
                                    }

                                }
                            }
                        }
                        // Error statuses are only logged, and only when the intent carries a
                        // status.
                        AutoResolveHelper.RESULT_ERROR -> {
                            val status = AutoResolveHelper.getStatusFromIntent(event.data)
                            status?.let {
                                Logger.e("GooglePay error ${status.statusCode}")
                            }
                        }
                    }

                    // Runs for every result with this request code, whether it is OK, an error or
                    // any other code such as a cancellation, so each finished request ends with
                    // setLoading(true).
                    listener.setLoading(orderNumber, true)
                }
            }
            is FragmentEvent.OnDestroyViewEvent -> {
                paymentsClient = null
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Check if Google Pay is available for this order
     */
    fun isGooglePayAvailable(order: OrderSummary): Boolean {
        // True only when there is no merchant-parameter entry for the order number (also when the
        // view model or its map is null), the order is not paid, and GOOGLE_PAY is among its
        // payment tools.
        val viewModel = googlePayPaymentViewModel
        return viewModel?.merchantParams?.get(order.number) == null
            && !order.paymentInfo.isPayed
            && order.paymentInfo.paymentTools.contains(OrderPaymentInfo.PaymentTool.GOOGLE_PAY)
    }


    /**
     * Request Google Pay PaymentRequest for given [order]
     */
    fun startPayment(order: OrderSummary) {
        // Does nothing unless the fragment and view model still exist and merchant parameters are
        // loaded for this order number.
        fragmentRef.get()?.also { fragment ->
            googlePayPaymentViewModel?.also { viewModel ->
                viewModel.merchantParams?.let {
                    val merchantParams = it[order.number]
                    if (merchantParams != null) {
                        // The matching setLoading(true) is sent from the activity-result branch in
                        // handle.
                        listener.setLoading(order.number, false)

                        // Google Pay initialization
                        orderNumber = order.number

                        // The payment method and transactionInfo are written into the object from
                        // googlePayManager.json; a JSONException is logged, payJson becomes null
                        // and nothing is launched.
                        val payJson = try {
                            googlePayManager.json.apply {
                                put("allowedPaymentMethods", JSONArray().put(JSONObject().apply {
                                    put("type", "CARD")
                                    put(
                                        "parameters",
                                        JSONObject().apply {
                                            put(
                                                "allowedAuthMethods",
                                                CardNetworkConstants.cardAuthMethodsJson
                                            )
                                            put(
                                                "allowedCardNetworks",
                                                CardNetworkConstants.cardBrandsJson
                                            )
                                        })
                                    put("tokenizationSpecification", JSONObject().apply {
                                        put("type", "PAYMENT_GATEWAY")
                                        // The order's merchant parameters from the view model
                                        // become the gateway tokenization parameters.
                                        put("parameters", merchantParams)
                                    })
                                }))
                                put("transactionInfo", googlePayManager.buildPaymentJson(order.price))
                            }
                        } catch (ex: JSONException) {
                            Logger.e(ex)
                            null
                        }

                        payJson?.toString()
                            ?.let { jsonString ->
                                val paymentDataRequest = PaymentDataRequest.fromJson(jsonString)
                                // When paymentsClient is null, as after view destruction, no
                                // request is launched.
                                paymentsClient?.loadPaymentData(paymentDataRequest)
                                    ?.apply {
                                        val activity: Activity = fragment.requireActivity()
                                        // resolveTask shows the Google Pay sheet and returns its
                                        // outcome to the activity's onActivityResult under code
                                        // 1234, the code handle checks for in an
                                        // ActivityResultEvent.
                                        AutoResolveHelper.resolveTask(this, activity, 1234)
                                    }
                            }
                    }
                }
            }
        }
    }

    /**
     * Callbacks for the host; of these, this class itself calls only setLoading.
     */
    interface GooglePayListener {

        fun onPaymentTokenReceived(orderNumber: String, paymentToken: String)
        fun onPaymentResult(orderNumber: String, isSuccess: Boolean)
        /**
         * Called with false just before a payment sheet is requested, and with true after its
         * result for the same order number.
         */
        fun setLoading(orderNumber: String, loading: Boolean)
        fun onError(message: String)
        /** Whether the device can pay [orderNumber] with Google Pay (its block shows then). */
        fun onGooglePayAvailabilityChanged(orderNumber: String, isVisible: Boolean)
    }

}
