/*
 * Holds the order card's state: it loads an order into orderLiveData and exposes a mapped view
 * that clears a cached parking number when automatic pickup is unavailable. It also exposes event
 * streams, and navigates either to the payment graph in card or credit mode or to an external map
 * app through a geo URI.
 */
package ordering.orders.navigation

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.filter.StringMatcher
import livedata.MutableLiveEvent
import app.payment.GetOrderByReceiptUseCase
import app.payment.GetOrderStatusUseCase
import app.payment.WebViewPaymentUseCase
import app.result.Result2
import kz.belmevo.android.app.R
import ordering.di.CartAnalyticsTracker
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.data.models.GeoPoint
import ru.belmevo.ordering.data.model.Order
import ru.belmevo.ordering.domain.GetOrderUseCase
import ru.belmevo.ordering.managers.SelsaRiaHelper
import ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentParams
import java.util.Locale

internal class OrderActionsViewModel(
    val getOrderUseCase: GetOrderUseCase,
    val getReceiptUseCase: GetOrderByReceiptUseCase,
    val prolongateOrderUseCase: GetOrderStatusUseCase,
    val getCreditUrlUseCase: WebViewPaymentUseCase,
    val inDestinations: ContextHolder,
    val outDestinations: OrderScreens,
    val selectItemHelper: CartAnalyticsTracker,
    val selsaRiaHelper: SelsaRiaHelper,
    val linkManager: StringMatcher,
    val analyticViewModel: OrderFragmentDependencies
) : BaseViewModel() {

    var orderNumber: String? = null

    val orderLiveData = MutableLiveData<Result2<Order>>()

    /**
     * The mapping passes every result through unchanged and clears the parking number only for a
     * success whose isPickUpAutoAvailable is exactly false. A null intPickup or a null flag leaves
     * it in place.
     */
    val orderStateLiveData: LiveData<Result2<Order>> = orderLiveData.map { result ->
        //отчистка кеша с номером паркинга
        (result as? Result2.Success)?.value?.let {
            if (it.deliveryInfo.intPickup?.isPickUpAutoAvailable == false) {
                selsaRiaHelper.deleteParkingNumber(it.number)
            }
        }
        result
    }

    val intEvent = MutableLiveEvent<Result2<Int>>()
    /**
     * Each ...LiveData value refers to the same object as the event above it, not to a copy.
     */
    val intEventLiveData = intEvent

    val unitEvent = MutableLiveEvent<Unit>()
    val unitEventLiveData = unitEvent

    val stringEvent = MutableLiveEvent<Result2<String>>()
    val stringEventLiveData = stringEvent

    /** Loads the order [number] for its card. */
    fun loadOrder(number: String) {
        // The number is kept in orderNumber before the load starts, so it holds the latest
        // requested order even while the load is still running.
        orderNumber = number
        orderLiveData.launchLoadData { getOrderUseCase.execute(GetOrderUseCase.Params(number)) }
    }

    fun startWebViewPayment(orderNumber: String, url3ds: String) {
        // Card mode with the 3-D Secure URL, sent through the same payment-graph action that
        // credit mode uses.
        val params = WebViewPaymentParams(
            orderNumber = orderNumber,
            paymentUrl = url3ds,
            mode = WebViewPaymentParams.Mode.CARD_PAYMENT
        )
        val action = ActionOrderFragmentToPaymentGraph(params)
        navigate(NavigationCommand.Direction(action))
    }

    /**
     * The credit offer's page opens inside the payment graph in credit mode, given the URL to load.
     */
    fun navigateToCreditUrl(orderNumber: String, url: String) {
        val params = WebViewPaymentParams(
            orderNumber = orderNumber,
            paymentUrl = url,
            mode = WebViewPaymentParams.Mode.CREDIT
        )
        navigate(NavigationCommand.Direction(ActionOrderFragmentToPaymentGraph(params)))
    }


    fun openNavigator(coordinates: GeoPoint) {
        val latitude = coordinates.lat
        val longitude = coordinates.lng
        // Locale.ENGLISH keeps a dot as the decimal separator, and %f prints six decimals, so lat
        // 43.25 and lng 76.95 give "geo:43.250000,76.950000".
        val uriString = String.format(
            Locale.ENGLISH,
            "geo:%f,%f",
            latitude,
            longitude
        )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
        val context = inDestinations.context
        // Without an app that can open the geo link only a toast is shown
        val command = if (intent.resolveActivity(context.packageManager) != null) {
            NavigationCommand.Activity(intent)
        } else {
            val string = context.getString(R.string.ordering_navigator_not_found)
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
            null
        }
        // A null command means the toast has already been shown, so no navigation follows.
        if (command != null) {
            navigate(command)
        }
    }
}
