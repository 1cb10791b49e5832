/*
 * Runs Halyk ePay payment for an ordering fragment, driven by the fragment's lifecycle events.
 * startPayment records the order number and asks the view model for payment data. When the
 * observed state turns Success, the plugin builds the SDK from the returned credentials and
 * launches it with the invoice. The SDK's answer comes back as an ActivityResultEvent, which
 * becomes either an onSuccess callback carrying the stored order number or an error snackbar. The
 * fragment is held weakly and the view model is built once at construction; the null-checked steps
 * are skipped when either is missing.
 */
package ru.belmevo.ordering.presentation.mobilepayment.epay

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import appconfig.AppSettings
import com.ss.halykepay.HalykEpaySDK
import com.ss.halykepay.data.BuildType
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.Invoice
import ui.events.EventHandler
import ui.events.FragmentEvent
import java.lang.ref.WeakReference
import app.locale.LocaleInitializer
import dalrerex.CheckDalreRexViewModel as EpayPaymentViewModel
import app.error4.TextError
import app.ordering.cart2.EpayData
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseActivity
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment.Companion.getLoadableProgressDialog
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment

class EpayPaymentPlugin(
    fragment: BaseOrderingFragment,
    viewModelFactory: ViewModelProvider.Factory,
    private val appInfoRepository: AppSettings,
    private val localeManager: LocaleInitializer,
    private val listener: EpayPaymentListener
) : EventHandler {
    /**
     * Set by startPayment and read when the SDK reports success; if a result arrives without a
     * prior startPayment, the listener receives an empty string.
     */
    private var orderNumber: String? = null
    /**
     * Created anew on each Success state and kept so the later activity result is decoded by the
     * same instance; null until the first success.
     */
    private var sdk: HalykEpaySDK? = null
    private val fragmentRef = WeakReference(fragment as BaseFragment)
    /**
     * Obtained eagerly from the fragment's view model store through the given factory; null if the
     * fragment was already collected.
     */
    private val viewModel = fragmentRef.get()?.let { sourceFragment ->
        sourceFragment.createViewModelLazy(
            EpayPaymentViewModel::class,
            { sourceFragment.viewModelStore },
            factoryProducer = { viewModelFactory }
        ).value
    }

    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.OnViewCreatedEvent -> {
                // One progress dialog serves every state, and the observer is bound to
                // viewLifecycleOwner so it goes away with the view.
                fragmentRef.get()?.let { fragment ->
                    val progressDialog = fragment.getLoadableProgressDialog()
                    viewModel?.let { viewModel ->
                        viewModel.state.observe(
                            fragment.viewLifecycleOwner,
                            Observer { state: Result2<EpayData> ->
                                progressDialog.applyLoadState(state)
                                if (state is Result2.Success) {
                                    val auth = state.value.auth
                                    // The merchant and client credentials come from the loaded
                                    // EpayData.
                                    val authConfig = AuthConfig(
                                        merchantID = auth.merchantId,
                                        merchantName = auth.merchantName,
                                        clientID = auth.clientId,
                                        clientSecret = auth.clientSecret
                                    )
                                    sdk = HalykEpaySDK.instance(
                                        fragmentRef.get()?.requireActivity() as BaseActivity,
                                        authConfig,
                                        if (appInfoRepository.isProductionEnvironment) {
                                            BuildType.PROD
                                        } else {
                                            BuildType.DEBUG
                                        }
                                    )

                                    // Copies each invoice field one to one from the loaded data
                                    // into the SDK's Invoice type.
                                    val invoiceData = Invoice(
                                        id = state.value.invoice.id,
                                        amount = state.value.invoice.amount,
                                        currency = state.value.invoice.currency,
                                        backLink = state.value.invoice.backLink,
                                        failureBackLink = state.value.invoice.failureBackLink,
                                        postLink = state.value.invoice.postLink,
                                        failurePostLink = state.value.invoice.failurePostLink,
                                        isRecurrent = state.value.invoice.isRecurrent
                                    )
                                    sdk?.launchEpay(invoice = invoiceData)
                                }

                                // Failures show a parsed snackbar offset by the host's inset;
                                // other states only drive the progress dialog.
                                if (state is Result2.Failure) {
                                    fragment.showParsedErrorSnackbar(state.error, fragment.getHostOffset())
                                }
                            }
                        )
                    }
                }
            }

            is FragmentEvent.OnStopEvent -> {
                // Reapplies the app locale to the host activity every time the fragment stops.
                localeManager.applyTo(fragmentRef.get()?.requireActivity() as BaseActivity)
            }

            is FragmentEvent.ActivityResultEvent -> {
                // Results with any other request code are ignored here.
                if (event.requestCode == HalykEpaySDK.EPAY_SDK_REQUEST_CODE) {
                    val paymentResult: HalykEpaySDK.PaymentResult? = sdk?.getPaymentResult(
                        event.requestCode,
                        event.resultCode,
                        event.data
                    )
                    // Trace: if sdk is null, paymentResult is null, so neither the success branch
                    // nor code 1001 matches; the null message becomes an empty string, ifBlank
                    // turns it into null and no snackbar appears. A failure with code 1001 is
                    // dropped silently, and any other failure shows its message only if it is
                    // non-blank.
                    if (paymentResult?.isSuccessful == true) {
                        listener.onSuccess(orderNumber = orderNumber.orEmpty())
                    } else if (paymentResult?.errorCode != 1001) {
                        // Error code 1001 is not shown to the user
                        paymentResult?.errorMessage
                            .orEmpty()
                            .ifBlank { null }
                            ?.let { message ->
                                fragmentRef.get()?.let { fr ->
                                    fr.showParsedErrorSnackbar(TextError(message), fr.getHostOffset())
                                }
                            }
                    }
                }
            }

            is FragmentEvent.OnDestroyViewEvent -> Unit
            else -> Unit
        }
    }

    /**
     * Stores the number first so the later result handler can report it, then asks the view model
     * to load payment data, which reaches the state observer.
     */
    fun startPayment(orderNumber: String) {
        this.orderNumber = orderNumber
        viewModel?.onEpayClick(orderNumber)
    }

    /**
     * Declared as a fun interface so hosts can pass a lambda.
     */
    fun interface EpayPaymentListener {
        fun onSuccess(orderNumber: String)
    }
}
