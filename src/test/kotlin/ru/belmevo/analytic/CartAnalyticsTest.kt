/*
 * Opens the cart screen with one line at quantity 2, raises it to 3 through the count sheet, and
 * reads the analytics event the backend recorded. event() searches the backend's recorded events.
 * counter() lays out the cart list to find a row's counter, and countSheet() finds the count
 * dialog that the counter opens.
 */
package ru.belmevo.analytic

import android.view.View
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import backend.home.HomeHandler
import com.google.gson.JsonObject
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.ordering.presentation.countselector.CountSelectorFragment
import ru.belmevo.services.ScreenTestApp

/**
 * A line's count raised in the cart reaches the backend's analytics (POST v1/analytics/event) as the ordering
 * tracker fills it: the pg increase of that line by the units added, with the cart after the change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CartAnalyticsTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * The app uses this backend from construction on, before chooseCity and the cart request run.
     */
    private val backend = BackendServer.start().also { app.useBackend(it.baseUrl()) }

    @After
    fun tearDown() = backend.close()

    /**
     * Reads the events list under its own lock; returns the first event of the type, or null if
     * none has arrived yet.
     */
    private fun event(type: String): JsonObject? = backend.part(HomeHandler::class.java).events.let { events ->
        synchronized(events) { events.firstOrNull { it.get("type")?.asString == type } }
    }

    /**
     * The raw measure specs have zero mode bits, which means UNSPECIFIED. layout then gives 1080
     * by 6000 bounds so the list attaches its rows, and the first row's counterView is returned.
     */
    private fun counter(): View? = ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewCart)?.let { list ->
        list.measure(1080, 6000)
        list.layout(0, 0, 1080, 6000)
        (0 until list.childCount).map(list::getChildAt).firstNotNullOfOrNull { it.findViewById<View>(R.id.counterView) }
    }

    /**
     * The count sheet lives in the cart screen's parent fragment manager; this is null until its
     * dialog exists.
     */
    private fun countSheet() = ScreenTestApp.screen()?.parentFragmentManager?.fragments
        ?.filterIsInstance<CountSelectorFragment>()?.firstOrNull()?.dialog

    @Test
    fun aRaisedCountIsReportedAsThePgIncreaseOfTheLine() {
        chooseCity(app)
        // The cart must hold sku 3001 at quantity 2 before the cart graph loads it.
        backend.call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":2}]}""")
        ScreenTestApp.host(R.navigation.cart_graph)
        ScreenTestApp.idleUntil { counter() != null }

        counter()!!.performClick()
        ScreenTestApp.idleUntil { countSheet() != null }
        countSheet()!!.findViewById<NumberPicker>(R.id.numberPicker).value = 3
        countSheet()!!.findViewById<View>(R.id.buttonApply).performClick()
        ScreenTestApp.idleUntil { event("pg_product_increase_cart_quantity") != null }

        val data = event("pg_product_increase_cart_quantity")!!.getAsJsonObject("data")
        // The product quantity is the number of units added: 3 chosen minus 2 held gives 1. The
        // cart line below shows the new total, 3.
        assertEquals(1, data.getAsJsonObject("product").get("quantity").asInt)
        assertEquals(3, data.getAsJsonObject("cart").getAsJsonArray("products")[0].asJsonObject.get("quantity").asInt)
    }
}
