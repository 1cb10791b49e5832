package app.payment2

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.ordering.cart2.OrderPaymentData
import app.events4.EventEmitter
import app.result.Result2
import livedata.MutableLiveEvent
import logging.Logger as Logger2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.domain.GetTaldaVelDataUseCase
import app.ordering.cart2.TaldaVelPaymentData
import app.ordering.cart2.TaldaVelPaymentStatus

class TaldaVelViewModel(
        private val getTaldaVelDataUseCase: GetTaldaVelDataUseCase,
        private val destinations: ContextHolder,
        private val eventBus: EventEmitter
) : BaseViewModel() {

    private val urlResultEvents: MutableLiveEvent<Result2<TaldaVelPaymentData>> = MutableLiveEvent()
    /**
     * Navigation is a side effect of map, so it fires only while urls has an active observer; the
     * result itself passes through unchanged.
     */
    val urls: LiveData<Result2<TaldaVelPaymentData>> =
            urlResultEvents.map { result ->
                when (result) {
                    is Result2.Loading -> {
                    }
                    is Result2.Failure -> {
                    }
                    is Result2.Success -> {
                        val command = getUrlNavCommand(result.value.url)
                        // A URL no app can open is dropped without navigating, but observers still
                        // receive the Success.
                        if (command != null) navigate(command)
                    }
                }
                result
            }

    private val paymentStatusEvents = MutableLiveEvent<TaldaVelPaymentStatus>()
    val paymentStatus: LiveData<TaldaVelPaymentStatus> = paymentStatusEvents

    init {
        // The SberPay return link (TaldaVelStartActivity) posts the payment's outcome on the app's event bus: a return to
        // the success address comes as an acquiring payment.
        viewModelScope.launch {
            eventBus.eventsFlow.filterIsInstance<OrderPaymentData>().collect { payment ->
                paymentStatusEvents.value = TaldaVelPaymentStatus(payment.orderNumber, payment is OrderPaymentData.AcquiringPayment)
            }
        }
    }

    /** Loads [orderNumber]'s SberPay link, which [urls] opens. */
    fun loadUrl(orderNumber: String) {
        urlResultEvents.launchLoadData(getTaldaVelDataUseCase.executeFlow(
                GetTaldaVelDataUseCase.Params(orderNumber), TaldaVelPaymentData("", orderNumber)))
    }

    /** Whether an app on the device opens SberPay links. */
    fun isTaldaVelAppAvailable() = getUrlNavCommand(TALDAVEL_APP_LINK) != null

    // Opens the URL in an external app; null when it can't be parsed or no app can handle it
    private fun getUrlNavCommand(url: String): NavigationCommand? {
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            // A parse failure is logged and then treated like an unhandled URL.
            Logger2.error(e)
            null
        }
        if (uri != null) {
            val action = Intent(Intent.ACTION_VIEW, uri)
            if (action.resolveActivity(destinations.context.packageManager) != null) {
                return NavigationCommand.StartActivity(action)
            }
        }
        return null
    }

    companion object {
        private const val TALDAVEL_APP_LINK = "taldavel://pay"
    }
}
