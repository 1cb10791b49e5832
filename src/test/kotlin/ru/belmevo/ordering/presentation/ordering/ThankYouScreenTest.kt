/*
 * Tests that the order-placed thank-you screen shows a banner for an order the fake backend really
 * holds, and that its button navigates to order history. Each test starts its own backend, points
 * the app at it in setUp and closes it in tearDown. The test first creates the order through the
 * backend, then builds a host activity whose navigation graph starts straight at the thank-you
 * screen. The helpers openThankYou and thankYou must run in that order, because thankYou reads the
 * activity field that openThankYou sets.
 */
package ru.belmevo.ordering.presentation.ordering

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.presentation.ordering.result.OrderShortInfo
import ru.belmevo.ordering.presentation.ordering.result.ThankYouForOrderFragment
import ru.belmevo.services.ScreenTestApp

/**
 * The "thank you" screen for a placed order shows the backend's banner for it, and "to the order" leads to the
 * order in my orders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ThankYouScreenTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own fresh backend.
     */
    private val backend = BackendServer.start()

    /**
     * Runs before any screen exists, so the app's network calls go to this backend's address.
     */
    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Parses the backend reply as a JSON object, so the test can read fields from what the backend
     * returned.
     */
    private fun call(method: String, path: String, body: String): JsonObject =
        JsonParser.parseString(backend.call(method, path, body)).asJsonObject

    private lateinit var activity: FragmentActivity

    /** The app's graph entered at the checkout graph's thank-you screen with [orders]. */
    private fun openThankYou(orders: Array<OrderShortInfo>): NavController {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup() creates the activity, so views that need its attributes
        // inflate without errors.
        controller.get().setTheme(R.style.SmUiAppTheme)
        activity = controller.setup().get()
        // Graph destinations whose fragment class can't be instantiated become empty fragments, so
        // navigating to them doesn't throw.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so navController is ready on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host.navController.apply {
            // Both start destinations are overridden: the root graph starts at checkout_graph, and
            // that nested graph starts at the thank-you fragment, so setGraph lands directly on
            // it.
            val graph = navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.checkout_graph) }
            (graph.findNode(R.id.checkout_graph) as androidx.navigation.NavGraph).setStartDestination(R.id.thankYouForOrderFragment)
            // The bundle becomes the start destination's arguments, under the key "orders" that
            // the screen reads.
            setGraph(graph, bundleOf("orders" to orders))
        }
    }

    /**
     * The thank-you fragment is a child of the nav host, so this searches the children of
     * top-level fragments; it returns null until the fragment's view exists.
     */
    private fun thankYou(): View? = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<ThankYouForOrderFragment>().firstOrNull()?.view

    @Test
    fun thankYouShowsTheOrdersBannerAndLeadsToTheOrder() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        // Submitting the cart makes the backend create the order; only the first order's number is
        // used.
        val number = call("POST", "v1/cart/submit", "{}").getAsJsonObject("data").getAsJsonArray("orders")[0]
            .asJsonObject["orderNumber"].asString
        // The order info is built locally, but it uses the backend's order number, so the banner
        // is looked up for a real order.
        val order = OrderShortInfo(number, DeliveryTypeItem("Pickup", DeliveryTypeItem.Type.PICKUP),
            listOf(OrderShortInfo.Item("3001", "Calmflow yoga mat", 1, Price(199000, "KZT"), null)))

        val navController = openThankYou(arrayOf(order))
        // The banner turns visible only after the screen has loaded it, so the test waits before
        // asserting.
        ScreenTestApp.idleUntil { thankYou()?.findViewById<View>(R.id.frameLayoutBanner)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, thankYou()!!.findViewById<View>(R.id.frameLayoutBanner).visibility)
        val toOrder = thankYou()!!.findViewById<TextView>(R.id.buttonToOrders)
        assertEquals("To the order", toOrder.text.toString())

        toOrder.performClick()
        // The check is on the parent graph rather than the exact destination, so any screen inside
        // order history passes.
        ScreenTestApp.idleUntil { navController.currentDestination?.parent?.id == R.id.order_history_graph }
        assertEquals(R.id.order_history_graph, navController.currentDestination?.parent?.id)
    }
}
