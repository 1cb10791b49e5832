/*
 * Places two orders through the backend's cart add and submit endpoints, then opens the order
 * history graph through ScreenTestApp and reads the list's rows back. Each column is read
 * separately by its text view id, so the number, status and sum checks each run only after the
 * list shows two rows.
 */
package ru.belmevo.ordering.presentation.orders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonParser
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/** My orders (profile/order_history) lists the orders the backend made of the submitted carts, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class OrdersScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /** Puts [quantity] yoga mats in the cart and submits it, as checkout does: the new order's number. */
    private fun placeOrder(quantity: Int): String {
        // The quantity is written into the JSON body as it is, so 1 and 3 make two orders of
        // different sizes.
        call("v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":$quantity}]}""")
        // The submit reply lists the orders it created; the first one's orderNumber is what the
        // list row should show.
        return JsonParser.parseString(call("v1/cart/submit", "{}")).asJsonObject
            .getAsJsonObject("data").getAsJsonArray("orders")[0].asJsonObject["orderNumber"].asString
    }

    private fun call(path: String, body: String): String = backend.call("POST", path, body)

    /**
     * Gives an empty list while the shown screen is not the orders fragment, or while its list is
     * missing.
     */
    private fun rows(id: Int): List<String> =
        (ScreenTestApp.screen() as? OrdersFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
        }.orEmpty()

    @Test
    fun ordersScreenListsTheBackendsOrders() {
        val first = placeOrder(1)
        // Submitted second, so it must appear first in the list.
        val second = placeOrder(3)

        ScreenTestApp.host(R.navigation.order_history_graph)
        ScreenTestApp.idleUntil { rows(R.id.textViewNumber).size == 2 }

        assertEquals(listOf("Order $second", "Order $first"), rows(R.id.textViewNumber))
        assertEquals(listOf("Placed", "Placed"), rows(R.id.textViewStatus))
        // Only checks that each row's sum is non-empty, not what the amounts are.
        assertEquals(2, rows(R.id.textViewSum).count { it.isNotEmpty() })
    }
}
