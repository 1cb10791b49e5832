/*
 * Checks that an order's card hides the Google Pay and Samsung Pay blocks and keeps the SBP block.
 * An order is submitted directly on the backend, the order history graph is hosted through
 * ScreenTestApp, and the first order row opens OrderFragment. The test waits for the payment
 * status text, then reads the two payment view models scoped to that fragment. Each view model's
 * availability pairs the order number with a readiness flag, expected false. Their per-order maps
 * must hold the backend's settings for that number.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.services.ScreenTestApp

/**
 * An unpaid order offering Google Pay and Samsung Pay: its card asks the backend for the order's Google Pay gateway
 * settings and Samsung Pay merchant, and asks the device whether it can pay with them; this device has neither (the
 * stand-ins are never ready), so both blocks stay hidden while SBP is offered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class MobilePaymentScreenTest {

    /**
     * A fresh server per test instance, closed in tearDown.
     */
    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * No bearer token is sent here; these calls go without a session.
     */
    private fun call(method: String, path: String, body: String? = null): JsonObject =
        JsonParser.parseString(backend.call(method, path, body)).asJsonObject

    /**
     * Null until OrderFragment is the current screen; the safe cast keeps other screens out.
     */
    private fun card() = ScreenTestApp.screen() as? OrderFragment

    @Test
    fun googleAndSamsungPayStayHiddenOnADeviceThatCannotPayWithThem() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        // The first submitted order's number; both view models key their results by it.
        val number = call("POST", "v1/cart/submit", "{}").getAsJsonObject("data").getAsJsonArray("orders")[0]
            .asJsonObject["orderNumber"].asString

        ScreenTestApp.host(R.navigation.order_history_graph)
        val orders = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { (orders()?.childCount ?: 0) > 0 }
        orders()!!.getChildAt(0).performClick()
        // The payment status text being filled is the sign that the card has loaded its order.
        ScreenTestApp.idleUntil { card()?.binding?.listContent?.viewPaymentStatus?.findViewById<TextView>(R.id.secondText)?.text?.isNotEmpty() == true }

        // With the fragment as owner and its own factory, the provider returns the instance the
        // fragment already holds under this class, not a new one.
        val googlePay = ViewModelProvider(card()!!, card()!!.viewModelFactory)[GooglePayPaymentViewModel::class.java]
        ScreenTestApp.idleUntil { googlePay.availability.value != null }
        // The pair is (order number, can pay); false means the device cannot pay this way.
        assertEquals(number to false, googlePay.availability.value)
        assertNotNull(googlePay.merchantParams[number])
        val samsungPay = ViewModelProvider(card()!!, card()!!.viewModelFactory)[SamsungPayPaymentViewModel::class.java]
        ScreenTestApp.idleUntil { samsungPay.availability.value != null }
        assertEquals(number to false, samsungPay.availability.value)
        // The merchant kept for this order carries the backend's serviceId.
        assertEquals("belmevo-inapp", samsungPay.merchantsByOrder[number]?.serviceId)
        val tools = card()!!.binding.listContent.viewPaymentTools
        // GONE, not INVISIBLE: the blocks take no space on the card.
        assertEquals(View.GONE, tools.findViewById<View>(R.id.paymentBlockViewGooglePay).visibility)
        assertEquals(View.GONE, tools.findViewById<View>(R.id.paymentBlockViewSamsungPay).visibility)
        assertEquals(View.VISIBLE, tools.findViewById<View>(R.id.paymentBlockViewFasterPaymentSystem).visibility)
    }
}
