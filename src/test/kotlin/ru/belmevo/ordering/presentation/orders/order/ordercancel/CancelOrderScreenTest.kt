package ru.belmevo.ordering.presentation.orders.order.ordercancel

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.ordering.presentation.orders.orderstatus.OrderStatusDialogFragment
import ru.belmevo.services.ScreenTestApp

/**
 * J36: an order is cancelled with one of its reasons (and a comment, where the reason takes one) and the backend marks it
 * cancelled; its status history then lists both steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CancelOrderScreenTest {

    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun post(path: String, body: String): String {
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    private fun texts(list: RecyclerView?, id: Int): List<String> = list?.let {
        (0 until it.childCount).mapNotNull { i -> it.getChildAt(i).findViewById<TextView>(id)?.text?.toString() }
    }.orEmpty()

    @Test
    fun orderIsCancelledWithAReason() {
        post("v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        val number = JsonParser.parseString(post("v1/cart/submit", "{}")).asJsonObject.getAsJsonObject("data")
            .getAsJsonArray("orders")[0].asJsonObject["orderNumber"].asString
        val orders = app.component.ordersRepositoryProvider.get()
        val order = runBlocking { orders.getLastOrder(number) }

        val navController = ScreenTestApp.host(R.navigation.order_history_graph)
        navController.navigate(R.id.selectOrderCancelReasonFragment, bundleOf("order" to order))
        val screen = { ScreenTestApp.screen() as? SelectOrderCancelReasonFragment }
        val reasons = { screen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewCancelReasons) }
        ScreenTestApp.idleUntil { texts(reasons(), R.id.textViewReason).size == 2 }
        assertEquals(listOf("I changed my mind", "Other reason"), texts(reasons(), R.id.textViewReason))

        reasons()!!.getChildAt(1).performClick()
        val comment = { screen()?.view?.findViewById<View>(R.id.textInputLayoutComment) }
        ScreenTestApp.idleUntil { comment()?.visibility == View.VISIBLE }
        screen()!!.requireView().findViewById<TextView>(R.id.editTextComment).text = "Ordered by mistake"
        screen()!!.requireView().findViewById<View>(R.id.buttonSend).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.ordersFragment }

        val cancelled = runBlocking { orders.getLastOrder(number) }
        assertTrue(cancelled.isCancelled)
        assertEquals("CANCELLED", cancelled.status.status)

        navController.navigate(R.id.orderStatusDialogFragment, bundleOf("statuses" to cancelled.statusHistory!!.toTypedArray()))
        val history = {
            ScreenTestApp.screen()?.parentFragmentManager?.fragments?.filterIsInstance<OrderStatusDialogFragment>()?.firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        }
        ScreenTestApp.idleUntil { texts(history(), R.id.statusText).size == 2 }
        assertEquals(listOf("Placed", "Cancelled"), texts(history(), R.id.statusText))
    }
}
