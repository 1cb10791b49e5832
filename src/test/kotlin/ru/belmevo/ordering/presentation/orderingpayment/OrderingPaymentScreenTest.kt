/*
 * Exercises the checkout graph's payment method sheet in a Robolectric activity against a local
 * backend, and checks both what the sheet shows and what the backend holds afterwards. Each test
 * builds a cart whose single potential order comes from the backend and the app's cart order
 * service. It then enters the graph directly at the sheet through openSheet and polls with
 * ScreenTestApp.idleUntil until the rows are attached. Rows are read straight from the sheet's
 * RecyclerView, and the backend's state is read back through a raw full-cart request. setUp must
 * point the app at the server before any request, and tearDown closes it.
 */
package ru.belmevo.ordering.presentation.orderingpayment

import android.app.AlertDialog
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.PaymentMethod
import ru.belmevo.services.ScreenTestApp

/**
 * The checkout's payment method sheet (checkout graph) lists the potential order's payment methods from the
 * backend, with the order's current one checked; a tapped method is set on the potential order and the sheet closes.
 * A method the backend refuses leaves the sheet open under an error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class OrderingPaymentScreenTest {

    /**
     * JUnit creates a new instance for every test, so each test starts its own server with its own
     * cart state, which tearDown closes.
     */
    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private lateinit var host: NavHostFragment

    /**
     * Runs before each test so that the app's component sends its requests to this server's URL;
     * the cart service call in potentialOrder depends on it.
     */
    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Sends a raw request and parses the reply; a reply that is not a JSON object makes
     * asJsonObject throw.
     */
    private fun call(method: String, path: String, body: String? = null): JsonObject =
        JsonParser.parseString(backend.call(method, path, body)).asJsonObject

    /** The jacket picked up in a store: the id of the cart's one potential order. */
    private fun potentialOrder(): String {
        // The item goes into the cart through the backend first, so the service call below has a
        // cart line to move to the pickup point.
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        // runBlocking is needed because the service call suspends; the returned cart must hold
        // exactly one obtain point, or single() throws.
        val cart = runBlocking { app.component.cartOrderServiceProvider.get().setObtainPointInternalPickup("101", listOf(CartItemId("2001", 2001))) }
        return cart.obtainPoints.single().potentialOrder.id
    }

    /** The checkout graph entered at the payment method sheet of [potentialOrderId]. */
    private fun openSheet(potentialOrderId: String, current: PaymentMethod?): NavController {
        // The theme is set on the activity before setup(), so that the views created during and
        // after setup use it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).apply { get().setTheme(R.style.SmUiAppTheme) }.setup().get()
        host = NavHostFragment()
        // commitNow attaches the host synchronously, which makes its navController usable on the
        // next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The graph's start destination is moved to the sheet before setGraph, so the graph opens
        // at the sheet with the Params bundle under "params" as its start arguments.
        host.navController.setGraph(
            host.navController.navInflater.inflate(R.navigation.checkout_graph).apply { setStartDestination(R.id.orderingPaymentFragment) },
            bundleOf("params" to OrderingPaymentFragment.Params(potentialOrderId, current))
        )
        return host.navController
    }

    /**
     * Gives null once the sheet has left the host's child fragments; the first test detects that
     * the sheet closed this way.
     */
    private fun sheet() = host.childFragmentManager.fragments.filterIsInstance<OrderingPaymentFragment>().firstOrNull()

    /**
     * Only rows the RecyclerView has attached as children are returned; a missing sheet or list
     * gives an empty list rather than null.
     */
    private fun rows(): List<View> = sheet()?.view?.findViewById<RecyclerView>(R.id.recyclerViewPayments)
        ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

    /**
     * first throws NoSuchElementException when no attached row carries that title.
     */
    private fun row(title: String) = rows().first { it.findViewById<TextView>(R.id.textViewTitle).text.toString() == title }

    /**
     * Reads the first obtain point's potential order from the full cart. A missing or JSON-null
     * paymentMethod gives null, which the refusal test expects.
     */
    private fun backendMethod(): String? = call("GET", "v1/cart?cartResponse=FULL").getAsJsonObject("data")
        .getAsJsonObject("cartFull").getAsJsonArray("obtainPoints")[0].asJsonObject.getAsJsonObject("potentialOrder")
        .get("paymentMethod")?.takeIf { !it.isJsonNull }?.asJsonObject?.get("id")?.asString

    @Test
    fun aTappedMethodIsSetOnThePotentialOrderAndTheSheetCloses() {
        val potentialOrderId = potentialOrder()
        // This is handed to the sheet as the current method, so the first row's radio button
        // should be the only one checked.
        val online = PaymentMethod("ONLINE", "Online payment", null, null, "", arrayListOf())
        val navController = openSheet(potentialOrderId, online)

        ScreenTestApp.idleUntil { rows().size == 3 }
        assertEquals(listOf("Online payment", "On receipt in the store", "On receipt to the courier"),
            rows().map { it.findViewById<TextView>(R.id.textViewTitle).text.toString() })
        assertEquals(listOf(true, false, false), rows().map { it.findViewById<RadioButton>(R.id.radioButton).isChecked })

        // The tapped title is the second row, so the backend should end up holding IN_STORE rather
        // than the current ONLINE.
        row("On receipt in the store").performClick()
        // Waits for the sheet to leave the fragment manager before reading the backend.
        ScreenTestApp.idleUntil { sheet() == null }
        assertNull(sheet())
        assertEquals("IN_STORE", backendMethod())
        assertTrue(navController.currentDestination?.id != R.id.orderingPaymentFragment)
    }

    @Test
    fun aMethodTheBackendRefusesKeepsTheSheetWithItsMessage() {
        potentialOrder()
        // The sheet gets an order id the backend does not know, while the cart still holds its
        // real potential order, whose method must stay unset.
        openSheet("no-such-order", null)

        ScreenTestApp.idleUntil { rows().size == 3 }
        row("Online payment").performClick()
        // Polls until the most recent dialog is an android.app.AlertDialog, which is the error
        // shown for the refused method.
        ScreenTestApp.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(sheet() != null)
        assertNull(backendMethod())
    }
}
