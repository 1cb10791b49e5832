/*
 * Runs a Samsung Pay in-app payment with a custom sheet for a single order, driven by the fragment
 * events passed to handle. On view creation it ties the view model's merchants, availability and
 * message streams to observers for the life of the view. startPayment looks up the merchant info
 * the view model holds for the order. It builds a PaymentManager from that merchant's serviceId,
 * stores it on samsungPayManager and opens the sheet. The sheet's success callback passes the 3-D
 * Secure data to the view model's createNewPayment. That success callback and every failure path
 * end with setLoading(true) for the order.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParseException
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import com.samsung.android.sdk.samsungpay.v2.service.RequestType
import ui.events.EventHandler
import ui.events.FragmentEvent
import java.lang.ref.WeakReference
import logging.Logger
import ordering.SamsungPayInfoFactory
import order.info.OrderSummary
import org.json.JSONException
import org.json.JSONObject
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment.Companion.getLoadableProgressDialog
import ru.belmevo.ordering.data.model.OrderPaymentInfo
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import samsungpay.userinfo.ResultCallback

internal class SamsungPayPaymentPlugin(
    fragment: BaseOrderingFragment,
    viewModelFactory: ViewModelProvider.Factory,
    private val samsungPayManager: SamsungPayInfoFactory,
    val listener: SamsungPayListener
) : EventHandler {

    /**
     * A weak reference, so the fragment is not kept alive by the plugin; each use goes through
     * get() and skips the work if the fragment is gone.
     */
    private val fragmentRef = WeakReference<BaseFragment>(fragment)

    /**
     * Resolved once, at construction, from the fragment's ViewModelStore with the given factory;
     * it is null only if the fragment was already gone then.
     */
    val samsungPayPaymentViewModel: SamsungPayPaymentViewModel? = fragmentRef.get()?.let { fragment ->
        fragment.createViewModelLazy(
            SamsungPayPaymentViewModel::class,
            storeProducer = { fragment.viewModelStore },
            factoryProducer = { viewModelFactory }
        ).value
    }

    /**
     * Only view creation is acted on; other events are ignored.
     */
    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.OnViewCreatedEvent -> {
                fragmentRef.get()?.also { fragment ->
                    samsungPayPaymentViewModel?.apply {
                        // A new observer object is created for each emission, given the view
                        // model.
                        merchants.observe(fragment.viewLifecycleOwner) { error ->
                            MerchantsObserver(this)(error)
                        }
                        // Bound to viewLifecycleOwner like the other observers, so it is released
                        // with the view and registered again on the next view creation.
                        availability.observe(fragment.viewLifecycleOwner) { availability ->
                            AvailabilityObserver(this@SamsungPayPaymentPlugin)(availability)
                        }
                        // One dialog is fetched per view and shared by every message emission
                        // while that view lives.
                        val progressDialog = fragment.getLoadableProgressDialog()
                        message.observe(fragment.viewLifecycleOwner) {
                            MessageObserver(
                                progressDialog,
                                this@SamsungPayPaymentPlugin,
                                fragment
                            )(it)
                        }
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
    }


    /**
     * Check if Samsung Pay is available for this order
     */
    fun isSamsungPayAvailable(order: OrderSummary): Boolean {
        // True only when there is no merchant entry for the order number (also when the view model
        // or its map is null), the order is not paid, and SAMSUNG_PAY is among its payment tools.
        val viewModel = samsungPayPaymentViewModel
        return viewModel?.merchantsByOrder?.get(order.number) == null
            && !order.paymentInfo.isPayed
            && order.paymentInfo.paymentTools.contains(OrderPaymentInfo.PaymentTool.SAMSUNG_PAY)
    }


    /**
     * Start payment for Samsung Pay.
     */
    fun startPayment(order: OrderSummary) {
        // Requires the fragment, its context, the view model and a merchant entry for this order
        // number; if any is missing, nothing happens and loading is not changed.
        fragmentRef.get()?.also { fragment ->
            fragment.context?.let { context ->
                samsungPayPaymentViewModel?.also { viewModel ->
                    viewModel.merchantsByOrder?.let {
                        val merchantInfo = it[order.number]
                        if (merchantInfo != null) {
                            // Marks the start of the flow; each exit below sends setLoading(true)
                            // for the same order number.
                            listener.setLoading(order.number, false)
                            val orderId = order.number
                            val price = order.price
                            /**
                             * Callback object for the in-app payment with a custom sheet.
                             */

                            val statusListener = object : PaymentManager.CustomSheetTransactionInfoListener {
                                // Called when the user approves the sheet; if the response has no
                                // 3DS object or is not valid JSON, the exception is logged and
                                // createNewPayment is skipped.
                                override fun onSuccess(
                                    certificate: CustomSheetPaymentInfo?,
                                    vGPAResponse: String?,
                                    paymentCredential: Bundle?
                                ) {
                                    try {
                                        val json = JSONObject(vGPAResponse.orEmpty())
                                        // For example, a response {"3DS":{"data":"abc"}} gives
                                        // payToken "abc"; if data holds a number, the cast throws
                                        // ClassCastException.
                                        val payToken = json.getJSONObject("3DS")["data"] as String
                                        viewModel.createNewPayment(order.number, payToken)
                                    } catch (e: JsonParseException) {
                                        Logger.e(e)
                                    } catch (e: JSONException) {
                                        Logger.e(e)
                                    } catch (e: ClassCastException) {
                                        Logger.e(e)
                                    }
                                    // Sits after the try, so loading ends even when parsing
                                    // failed.
                                    listener.setLoading(order.number, true)
                                }

                                /**
                                 * Updates the payment sheet with the order price.
                                 */
                                override fun onCardInfoUpdated(
                                    selectedCardInfo: CardInfo?,
                                    customSheet: CustomSheet?
                                ) {
                                    // Runs each time the sheet reports a card change; when the SDK
                                    // passes no sheet, no update is made.
                                    customSheet?.let {
                                        samsungPayManager.customSheetUpdate(
                                            order.price,
                                            it
                                        )
                                    }
                                }

                                /**
                                 * Called by the Samsung Pay sdk when an error occurs.
                                 */
                                override fun onFailure(
                                    errorCode: Int,
                                    errorData: Bundle?
                                ) {
                                    // The flow ends here without creating a payment.
                                    Logger.e("SamsungPay error $errorCode, $errorData")
                                    listener.setLoading(order.number, true)
                                }
                            }

                            /**
                             * PaymentManager object is required to call Samsung Pay sdk APIs.
                             */
                            try {
                                // TEL and EMAIL are requested as user-info types and passed as an
                                // array to startInAppPayWithCustomSheet.
                                val requestTypes = ArrayList<RequestType>()
                                requestTypes.add(RequestType.TEL)
                                requestTypes.add(RequestType.EMAIL)
                                // The partner bundle sets the service type to in-app payment under
                                // the key "PartnerServiceType".
                                val bundle = bundleOf(
                                    "PartnerServiceType" to SpaySdk.ServiceType.INAPP_PAYMENT.toString()
                                )
                                val serviceId = merchantInfo.serviceId
                                val partInfo = PartnerInfo(bundle, serviceId)
                                // A new PaymentManager is made for each payment, bound to the
                                // fragment context and this merchant's serviceId, and stored on
                                // samsungPayManager before the sheet starts.
                                val paymentManager = PaymentManager(context, partInfo)
                                samsungPayManager.paymentManager = paymentManager
                                paymentManager.startInAppPayWithCustomSheet(
                                    samsungPayManager.createPaymentInfo(orderId, price, merchantInfo),
                                    statusListener,
                                    requestTypes.toTypedArray(),
                                    object : ResultCallback {
                                        override fun onSuccess() {
                                            // Do nothing.
                                        }

                                        // A failed user-info request is logged with the bundle's
                                        // errorExtra string and ends the loading state.
                                        override fun onFail(errorCode: Int, errorData: Bundle?) {
                                            Logger.e(
                                                "SamsungPay userInfo error " + errorCode + " " +
                                                    errorData?.getString("errorExtra")
                                            )
                                            listener.setLoading(order.number, true)
                                        }
                                    })
                            } catch (e: NullPointerException) {
                                // Exceptions raised while building the request are logged and
                                // end the loading state like the SDK's failure paths.
                                Logger.e("All mandatory fields cannot be null")
                                Logger.e(e)
                                listener.setLoading(order.number, true)
                            } catch (e: NumberFormatException) {
                                // NumberFormatException is a subclass of IllegalArgumentException,
                                // so this handler must stay before the IllegalArgumentException
                                // one to log its own message.
                                Logger.e("Amount values are not valid")
                                Logger.e(e)
                                listener.setLoading(order.number, true)
                            } catch (e: IllegalArgumentException) {
                                // Catches any other IllegalArgumentException thrown while the
                                // payment info is built or the sheet is started.
                                Logger.e("PaymentInfo values are not valid or all mandatory fields are not set")
                                Logger.e(e)
                                listener.setLoading(order.number, true)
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
    interface SamsungPayListener {

        /** The order's 3-D Secure page after a Samsung Pay token was sent. */
        fun onPaymentTokenReceived(orderNumber: String, url3ds: String)
        /** Whether the device can pay [orderNumber] with Samsung Pay. */
        fun onPaymentResult(orderNumber: String, success: Boolean)
        /**
         * Called with false when the sheet is about to open, and with true once the flow ends for
         * that order number.
         */
        fun setLoading(orderNumber: String, loading: Boolean)
        /** The payment ended without a 3-D Secure page: the order is read again. */
        fun onError(orderNumber: String)
    }
}
