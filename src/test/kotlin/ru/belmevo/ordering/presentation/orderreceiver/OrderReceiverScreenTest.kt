/*
 * Runs the checkout graph's receiver screen in a Robolectric activity against a local backend,
 * after preparing one potential order through the backend and the cart order service. The test
 * enters the graph at that screen with the order's id, types into the fields, taps save, and then
 * polls both the screen and the backend's full cart. The nameless save has to leave the backend's
 * receiver absent before the named save fills it, so the two saves must run in this order.
 */
package ru.belmevo.ordering.presentation.orderreceiver

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.services.ScreenTestApp

/**
 * Someone else receives a potential order: the receiver screen (checkout graph) refuses a receiver without a name
 * and sends the name and phone typed in to the backend, which keeps them on the potential order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class OrderReceiverScreenTest {

    /**
     * A new server for each test instance, closed in tearDown, so no receiver set by another test
     * can appear in the cart.
     */
    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    /**
     * Must run before any request, so that the app's component and the raw calls reach the same
     * server.
     */
    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Parses the reply as a JSON object; any other reply makes asJsonObject throw.
     */
    private fun call(method: String, path: String, body: String? = null): JsonObject =
        JsonParser.parseString(backend.call(method, path, body)).asJsonObject

    /** The backend's receiver of the cart's only potential order, or null. */
    private fun backendReceiver(): JsonObject? = call("GET", "v1/cart?cartResponse=FULL").getAsJsonObject("data")
        .getAsJsonObject("cartFull").getAsJsonArray("obtainPoints")[0].asJsonObject.getAsJsonObject("potentialOrder")
        .getAsJsonObject("receiver")

    @Test
    fun receiverWithoutANameIsRefusedAndANamedOneIsKeptOnThePotentialOrder() {
        // Puts one unit of the item in the cart through the backend before the service call moves
        // it to a pickup.
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        // The jacket picked up in a store: one obtain point with its potential order.
        val cart = runBlocking { app.component.cartOrderServiceProvider.get().setObtainPointInternalPickup("101", listOf(CartItemId("2001", 2001))) }
        // single() throws unless the pickup choice left exactly one obtain point.
        val potentialOrderId = cart.obtainPoints.single().potentialOrder.id

        // The theme is set before setup(), so that the screen's views are created with it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).apply { get().setTheme(R.style.SmUiAppTheme) }.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The start destination is moved to the receiver screen before setGraph, and the Params
        // bundle becomes its start arguments under "params".
        host.navController.setGraph(
            host.navController.navInflater.inflate(R.navigation.checkout_graph).apply { setStartDestination(R.id.orderReceiverFragment) },
            bundleOf("params" to OrderReceiverFragment.Params(potentialOrderId, null, false))
        )
        // Looks the fragment up again on every call, so it gives null until the fragment is
        // attached and its view exists.
        val screen = { host.childFragmentManager.fragments.filterIsInstance<OrderReceiverFragment>().firstOrNull()?.view }
        // Waits until the screen's layout, including its save button, is in place.
        ScreenTestApp.idleUntil { screen()?.findViewById<View>(R.id.buttonSave) != null }

        // No name: the name field shows its error and nothing goes to the backend.
        screen()!!.findViewById<TextView>(R.id.editTextPhone).text = "+7 701 123 45 67"
        // Only the phone is filled at this point.
        screen()!!.findViewById<View>(R.id.buttonSave).performClick()
        // The refusal shows on the client: the name field's layout gets a non-null error.
        ScreenTestApp.idleUntil { screen()!!.findViewById<ValidationTextInputLayout>(R.id.textInputLayoutFio).error != null }
        // getAsJsonObject gives null for a missing receiver, so this proves the refused save sent
        // nothing.
        assertEquals(null, backendReceiver())

        screen()!!.findViewById<TextView>(R.id.editTextFio).text = "Aigerim S"
        screen()!!.findViewById<View>(R.id.buttonSave).performClick()
        // Polls the backend itself until the save request has reached it.
        ScreenTestApp.idleUntil { backendReceiver() != null }
        val receiver = backendReceiver()!!
        assertEquals("Aigerim S", receiver["fio"].asString)
        // Only the phone's presence and non-null value are checked, not its format.
        assertTrue(receiver.has("phone"))
        assertFalse(receiver["phone"].isJsonNull)
    }
}
