/*
 * Attaches SBP payment handling to an ordering fragment by reacting to its lifecycle events. The
 * plugin holds the fragment only weakly and builds the payment view model once, at construction,
 * from that fragment's view model store. When the view is created, it registers the bank-app
 * result listener and wires the view model's LiveData to handler objects, some of which receive
 * the plugin itself. On each start it rechecks pending payments. The host calls checkOrderStatus
 * and checkOrderNumbers, and hears about status and success through SbpPaymentListener.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import ui.events.EventHandler
import ui.events.FragmentEvent
import java.lang.ref.WeakReference
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.payment2.SbpViewModel as SbpPaymentViewModel
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment.Companion.getLoadableProgressDialog
import ru.belmevo.ordering.domain.GetSbpDataUseCase
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment

class SbpPaymentPlugin(
    fragment: BaseOrderingFragment,
    viewModelFactory: ViewModelProvider.Factory,
    internal val listener: SbpPaymentListener
) : EventHandler {
    /**
     * Weak so the plugin does not keep the fragment alive; every use goes through get(), which may
     * return null once the fragment is collected.
     */
    internal val fragmentRef = WeakReference(fragment as BaseFragment)
    /**
     * Reading value resolves the lazy at once, so the view model exists from construction and
     * comes from the fragment's own store; it stays null if the fragment was already collected.
     */
    private val sbpPaymentViewModel: SbpPaymentViewModel? =
        fragmentRef.get()?.let { sourceFragment ->
            sourceFragment.createViewModelLazy(
                SbpPaymentViewModel::class,
                { sourceFragment.viewModelStore },
                factoryProducer = { viewModelFactory }
            ).value
        }
    internal val viewModel get() = sbpPaymentViewModel

    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.OnViewCreatedEvent -> {
                fragmentRef.get()?.let { fragment ->
                    sbpPaymentViewModel?.let { vm ->
                        vm.sbpSelectBankResult?.apply {
                            // This runs on every view creation, so the previous selection is
                            // cleared before the listener is registered again.
                            clearSelection()
                            // Bank-app choices arrive as fragment results under this key and are
                            // passed to a fresh SbpBankAppSelectedHandler bound to this plugin.
                            fragment.setFragmentResultListener(
                                "request_code",
                                createBankAppListener { result ->
                                    SbpBankAppSelectedHandler(this@SbpPaymentPlugin)(result)
                                }
                            )
                        }
                    }
                }

                fragmentRef.get()?.let { fragment ->
                    sbpPaymentViewModel?.let { vm ->
                        with(fragment) {
                            observeFragmentNavigation(vm)
                            val progressDialog = getLoadableProgressDialog()

                            // The observers are tied to viewLifecycleOwner, so they are removed
                            // when the view is destroyed and added again on the next view
                            // creation.
                            vm.sbpData.observe(
                                viewLifecycleOwner,
                                SbpLoadStateHandler(progressDialog, vm, fragment)::invoke
                            )

                            vm.paymentCheck.observe(
                                viewLifecycleOwner,
                                SbpOrderStatusHandler(this@SbpPaymentPlugin, fragment, vm)::invoke
                            )
                            vm.selectedBank.observe(
                                viewLifecycleOwner,
                                SbpCustomBankLauncher(this@SbpPaymentPlugin)::invoke
                            )
                        }
                    }
                }
            }

            FragmentEvent.OnStartEvent -> {
                // Runs on each start, and only if SBP data is loaded: every history entry marked
                // true in resultsByIntention triggers a payment check. The check always uses the
                // loaded data's order number and intention id rather than the history entry.
                sbpPaymentViewModel?.let { vm ->
                    vm.sbpDataEvents.value?.valueOrNull()?.let { sbpData ->
                        vm.history.forEach { orderNumber ->
                            if (vm.resultsByIntention?.get(orderNumber) == true) {
                                vm.checkPayment(
                                    orderNumber = sbpData.orderNumber,
                                    paymentIntentionId = sbpData.paymentIntentionId,
                                    hideWaitingStatus = false
                                )
                            }
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Either rechecks a payment or reloads SBP data for the order. Example: with data loaded and
     * bankStates["A"] true, a call with "A" sets the flag to false and runs checkPayment; a second
     * call with "A" then finds false and reloads through the use case.
     */
    fun checkOrderStatus(orderNumber: String) {
        sbpPaymentViewModel?.let { vm ->
            val paymentState = vm.sbpDataEvents
            val useCase = vm.sbpDataUseCase

            vm.sbpDataEvents.value?.valueOrNull()?.let { sbpData ->
                val bankStateIsRed = vm.bankStates?.get(orderNumber) == true
                if (bankStateIsRed) {
                    // The flag is reset before the check, so each set flag yields only one
                    // recheck.
                    vm.bankStates?.set(orderNumber, false)
                    vm.checkPayment(
                        orderNumber = sbpData.orderNumber,
                        paymentIntentionId = sbpData.paymentIntentionId,
                        hideWaitingStatus = false
                    )
                } else {
                    // The same load also runs through the elvis branch below when no data is
                    // loaded yet; both paths feed the use case flow into sbpDataEvents.
                    vm.launchLoadData(
                        paymentState,
                        useCase.executeFlow(GetSbpDataUseCase.Params(orderNumber))
                    )
                }

            } ?: vm.launchLoadData(
                paymentState,
                useCase.executeFlow(GetSbpDataUseCase.Params(orderNumber))
            )
        }
    }

    /**
     * Runs in viewModelScope, so the check survives view recreation and is cancelled only when the
     * view model is cleared.
     */
    fun checkOrderNumbers(orderNumbers: List<String>) {
        sbpPaymentViewModel?.let { model ->
            model.viewModelScope.launch { model.checkNumbersForStatus(orderNumbers) }
        }
    }

    /**
     * Implemented by the host to learn about loading and success for each order number.
     */
    interface SbpPaymentListener {
        fun onOrderStatusChanged(orderNumber: String, isLoading: Boolean)
        fun onOrderSuccess(orderNumber: String)
    }
}
