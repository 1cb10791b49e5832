package ru.belmevo.ordering.presentation.selsaria

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import ordering.orders.navigation.ActionOrderFragmentToSelsaRiaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.services.ScreenTestApp

/**
 * J37: with the car at the shop (the backend gave the order its place in the queue), the waiting screen opens from the
 * order's card with that place, and "back to the order" returns to the card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CurbsidePickupScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun post(path: String, body: String): JsonObject {
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
    }

    @Test
    fun theWaitingScreenShowsThePlaceInTheQueue() {
        post("v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        val number = post("v1/cart/submit", "{}").getAsJsonObject("data").getAsJsonArray("orders")[0].asJsonObject["orderNumber"].asString
        val queue = post("v1/order/$number/pickUpAutoRequest", """{"carNumber":"А123ВС"}""").getAsJsonObject("data")["queueNumber"].asInt

        val navController = ScreenTestApp.host(R.navigation.order_history_graph)
        val orders = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { (orders()?.childCount ?: 0) > 0 }
        orders()!!.getChildAt(0).performClick()
        val card = { ScreenTestApp.screen() as? OrderFragment }
        ScreenTestApp.idleUntil { card()?.binding?.listContent?.viewPaymentStatus?.visibility == android.view.View.VISIBLE }
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        val order = runBlocking { app.component.ordersRepositoryProvider.get().getOrdersByIds(listOf(number)).single() }

        navController.navigate(ActionOrderFragmentToSelsaRiaFragment(queue, order))
        val waiting = { ScreenTestApp.screen() as? SelsaRiaFragment }
        ScreenTestApp.idleUntil { waiting()?.view != null }
        assertEquals("1", waiting()!!.requireView().findViewById<TextView>(R.id.textViewQueueNumber).text.toString())

        waiting()!!.requireView().findViewById<TextView>(R.id.buttonToOrder).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.orderFragment }
        assertEquals(R.id.orderFragment, navController.currentDestination?.id)
    }
}
