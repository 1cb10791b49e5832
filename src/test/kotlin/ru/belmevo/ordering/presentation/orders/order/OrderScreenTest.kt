/*
 * Each test places an order through the backend's cart add and submit endpoints, opens the order
 * history graph through ScreenTestApp, taps the first row of the list and works on the order card
 * that opens. ScreenTestApp.screen() gives the fragment shown now, so card() turns null whenever
 * another screen is on top. For that reason the lambdas in each test look their views up again on
 * every call. Results are checked on the card's views, on the nav controller's destination and
 * arguments, on the backend's order and, in the last test, on an analytics event built from the
 * card's loaded order.
 */
package ru.belmevo.ordering.presentation.orders.order

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import app.analytics.events2.RefundEvent
import app.result.Result2
import com.google.gson.Gson
import ru.belmevo.main.analytic.managers.analyticEventMapper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.ordering.presentation.orders.order.faq.FaqDialogFragment
import ru.belmevo.ordering.presentation.orders.order.ordercancel.SelectOrderCancelReasonFragment
import ru.belmevo.ordering.presentation.orders.orderstatus.OrderStatusDialogFragment
import ru.belmevo.services.ScreenTestApp

/**
 * An order opened from my orders shows its status and lines; cancelled with a reason (and a comment), the
 * backend marks it cancelled, the card shows it, and its status history lists both steps. Its questions and answers open
 * from the card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class OrderScreenTest {

    /**
     * A new server for each test instance, closed in tearDown, so each test's history holds only
     * the order it placed.
     */
    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Parses the reply as a JSON object; any other reply makes asJsonObject throw.
     */
    private fun call(method: String, path: String, body: String? = null): JsonObject =
        JsonParser.parseString(backend.call(method, path, body)).asJsonObject

    /**
     * mapNotNull drops attached rows that have no view with that id, and a null list gives an
     * empty list.
     */
    private fun texts(list: RecyclerView?, id: Int): List<String> = list?.let {
        (0 until it.childCount).mapNotNull { i -> it.getChildAt(i).findViewById<TextView>(id)?.text?.toString() }
    }.orEmpty()

    /**
     * Null whenever the screen shown is not the order card, for example while the cancel reason
     * screen is on top.
     */
    private fun card() = ScreenTestApp.screen() as? OrderFragment

    @Test
    fun orderOpensAndIsCancelledWithAReason() {
        // Two units are ordered, so the card's line must read "2 pcs".
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":2}]}""")
        val number = call("POST", "v1/cart/submit", "{}").getAsJsonObject("data").getAsJsonArray("orders")[0]
            .asJsonObject["orderNumber"].asString

        val navController = ScreenTestApp.host(R.navigation.order_history_graph)
        val orders = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Waits for at least one row; the only order is the first row.
        ScreenTestApp.idleUntil { (orders()?.childCount ?: 0) > 0 }
        orders()!!.getChildAt(0).performClick()
        val lines = { card()?.view?.findViewById<RecyclerView>(R.id.recyclerViewProducts) }
        // Waits until the card's product lines carry names, so the order has loaded before the
        // asserts.
        ScreenTestApp.idleUntil { texts(lines(), R.id.name).isNotEmpty() }

        assertEquals(R.id.orderFragment, navController.currentDestination?.id)
        assertEquals("Placed", card()!!.binding.listContent.orderStatusView.findViewById<TextView>(R.id.textView).text.toString())
        assertEquals(listOf("Calmflow yoga mat"), texts(lines(), R.id.name))
        assertEquals(listOf("2 pcs"), texts(lines(), R.id.textViewCount))

        // The cancel button leads to the reason picker, which replaces the card as the shown
        // screen.
        card()!!.binding.listContent.buttonCancelOrder.performClick()
        val cancel = { ScreenTestApp.screen() as? SelectOrderCancelReasonFragment }
        val reasons = { cancel()?.view?.findViewById<RecyclerView>(R.id.recyclerViewCancelReasons) }
        ScreenTestApp.idleUntil { texts(reasons(), R.id.textViewReason).size == 2 }
        assertEquals(listOf("I changed my mind", "Other reason"), texts(reasons(), R.id.textViewReason))
        // Row index 1 is "Other reason", and choosing it makes the comment field visible, which
        // the next wait requires before typing.
        reasons()!!.getChildAt(1).performClick()
        ScreenTestApp.idleUntil { cancel()?.view?.findViewById<android.view.View>(R.id.textInputLayoutComment)?.visibility == android.view.View.VISIBLE }
        cancel()!!.requireView().findViewById<TextView>(R.id.editTextComment).text = "Ordered by mistake"
        cancel()!!.requireView().findViewById<TextView>(R.id.buttonSend).performClick()

        // Every step uses a safe call, because the card is absent until the reason screen has
        // closed.
        val status = { card()?.binding?.listContent?.orderStatusView?.findViewById<TextView>(R.id.textView)?.text?.toString() }
        ScreenTestApp.idleUntil { status() == "Cancelled" }
        assertEquals(R.id.orderFragment, navController.currentDestination?.id)
        assertEquals("Cancelled", status())
        // The backend's own order must be marked cancelled, not only the card's text.
        assertTrue(call("GET", "v3/order/$number").getAsJsonObject("data").getAsJsonObject("order")["isCancelled"].asBoolean)

        // Two steps now: the status opens its history.
        card()!!.binding.listContent.orderStatusView.performClick()
        // The status dialog is looked for among the fragments of the manager that holds the shown
        // screen.
        val history = {
            ScreenTestApp.screen()?.parentFragmentManager?.fragments?.filterIsInstance<OrderStatusDialogFragment>()?.firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        }
        ScreenTestApp.idleUntil { texts(history(), R.id.statusText).size == 2 }
        // The history lists the steps oldest first: the placement and then the cancellation.
        assertEquals(listOf("Placed", "Cancelled"), texts(history(), R.id.statusText))
    }

    @Test
    fun questionsAboutTheOrderOpenFromTheCard() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        call("POST", "v1/cart/submit", "{}")

        ScreenTestApp.host(R.navigation.order_history_graph)
        val orders = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { (orders()?.childCount ?: 0) > 0 }
        orders()!!.getChildAt(0).performClick()
        // Waits until the card has product rows, so that its content is in place before support is
        // tapped.
        ScreenTestApp.idleUntil { (card()?.view?.findViewById<RecyclerView>(R.id.recyclerViewProducts)?.childCount ?: 0) > 0 }

        card()!!.binding.listContent.buttonSupport.performClick()
        // The dialog is searched in both the card's child manager and the manager holding the
        // card, so the test passes whichever one shows it.
        val faq = { card()?.childFragmentManager?.fragments.orEmpty().plus(card()?.parentFragmentManager?.fragments.orEmpty())
            .filterIsInstance<FaqDialogFragment>().firstOrNull()?.view }
        // Waits for exactly three question rows in the FAQ list.
        ScreenTestApp.idleUntil { texts(faq()?.findViewById(R.id.recyclerViewFaq), R.id.textViewQuestion).size == 3 }
        assertEquals(listOf("When will my order be ready?", "How do I cancel my order?", "How do I get my money back?"),
            texts(faq()!!.findViewById(R.id.recyclerViewFaq), R.id.textViewQuestion))
        assertEquals("Write to support", faq()!!.findViewById<TextView>(R.id.buttonSupport).text.toString())
        assertEquals(android.view.View.VISIBLE, faq()!!.findViewById<android.view.View>(R.id.cardViewAnyFaq).visibility)
    }

    /** An unpaid order's gift card block opens the gift card payment of this order. */
    @Test
    fun theCardsGiftCardBlockOpensTheOrdersGiftCardPayment() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        val number = call("POST", "v1/cart/submit", "{}").getAsJsonObject("data").getAsJsonArray("orders")[0]
            .asJsonObject["orderNumber"].asString

        val navController = ScreenTestApp.host(R.navigation.order_history_graph)
        val orders = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { (orders()?.childCount ?: 0) > 0 }
        orders()!!.getChildAt(0).performClick()
        // The payment tools block only becomes visible once the unpaid order has loaded, so this
        // wait comes before the tap.
        ScreenTestApp.idleUntil { card()?.binding?.listContent?.viewPaymentTools?.visibility == android.view.View.VISIBLE }

        card()!!.binding.listContent.viewPaymentTools.findViewById<android.view.View>(R.id.buttonGiftCardOnline).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.giftCardTypeFragment }
        assertEquals(R.id.giftCardTypeFragment, navController.currentDestination?.id)
        // The gift card screen's Params are read from the current back stack entry's arguments
        // under "params"; a missing entry, bundle or value throws.
        val params = navController.currentBackStackEntry!!.arguments!!
            .getParcelable<ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDialogFragment.Params>("params")!!
        // The gift card payment must be tied to the order that was just submitted.
        assertEquals(number, params.orderNumber)
    }

    /** The refund event of an order reports its delivery cost as the shipping, not as a coupon. */
    @Test
    fun theRefundEventReportsTheDeliveryCostAsShipping() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        call("POST", "v1/cart/submit", "{}")
        ScreenTestApp.host(R.navigation.order_history_graph)
        val orders = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { (orders()?.childCount ?: 0) > 0 }
        orders()!!.getChildAt(0).performClick()
        // Waits until the view model's live data holds a success, so the cast on the next line
        // cannot fail.
        ScreenTestApp.idleUntil { card()?.viewModel?.orderLiveData?.value is Result2.Success }
        val order = (card()!!.viewModel.orderLiveData.value as Result2.Success).value

        // The event is built from the loaded order, and onItem is given the app's mapper before
        // its items are read.
        val event = RefundEvent(order).apply { onItem(analyticEventMapper()) }

        // Gson leaves out null fields by default, so has reports whether a field carries a value;
        // single() throws unless there is exactly one item.
        val params = Gson().toJsonTree(event.items.single()).asJsonObject
        // Both keys are compared in one list, so a failure shows shipping and coupon together.
        assertEquals(listOf(true, false), listOf(params.has("shipping"), params.has("coupon")))
    }
}
