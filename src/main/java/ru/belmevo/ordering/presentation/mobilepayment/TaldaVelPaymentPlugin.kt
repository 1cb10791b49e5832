package ru.belmevo.ordering.presentation.mobilepayment

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.payment2.TaldaVelViewModel
import app.result.Result2
import java.lang.ref.WeakReference
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.showErrorSnackbarDefaults
import ru.belmevo.commonarchitecture.presentation.base.showParsedErrorSnackbarDefaults
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ui.events.EventHandler
import ui.events.FragmentEvent

/**
 * SberPay ("TaldaVel") for the orders a fragment shows: [pay] asks the backend for the order's SberPay link and opens it
 * in the SberPay app. The app comes back through its return link (TaldaVelStartActivity), which posts the outcome on the
 * app's event bus; the view model hears it and the [PaymentListener] gets it. The SberPay block is offered only when an
 * app on the device opens SberPay links.
 */
class TaldaVelPaymentPlugin(
    fragment: BaseOrderingFragment,
    viewModelFactory: ViewModelProvider.Factory,
    private val listener: PaymentListener
) : EventHandler {

    private val fragmentRef = WeakReference<BaseFragment>(fragment)

    val viewModel: TaldaVelViewModel? = fragmentRef.get()?.let { sourceFragment ->
        sourceFragment.createViewModelLazy(
            TaldaVelViewModel::class,
            { sourceFragment.viewModelStore },
            factoryProducer = { viewModelFactory }
        ).value
    }

    override fun handle(event: FragmentEvent) {
        if (event !is FragmentEvent.OnViewCreatedEvent) return
        val fragment = fragmentRef.get() ?: return
        val vm = viewModel ?: return
        fragment.observeFragmentNavigation(vm)
        vm.urls.observe(fragment.viewLifecycleOwner) { result ->
            // The payment's block shows progress while its link loads.
            result.payload?.let { listener.onPaymentFinished(it.orderNumber, result is Result2.Loading) }
            if (result is Result2.Failure) fragment.showParsedErrorSnackbarDefaults(result.error)
        }
        vm.paymentStatus.observe(fragment.viewLifecycleOwner) { status ->
            if (status.isSuccess) {
                listener.onPaymentSuccess(status.orderNumber)
            } else {
                fragment.showErrorSnackbarDefaults(message = fragment.getString(R.string.sbp_fail_payment_message))
            }
        }
        listener.onSberAppAvailable(vm.isTaldaVelAppAvailable())
    }

    /** Opens the SberPay app with [orderNumber]'s payment link. */
    fun pay(orderNumber: String) {
        viewModel?.loadUrl(orderNumber)
    }

    interface PaymentListener {
        fun onPaymentSuccess(orderNumber: String)
        fun onPaymentFinished(orderNumber: String, hasError: Boolean)
        fun onSberAppAvailable(isAvailable: Boolean)
    }
}
