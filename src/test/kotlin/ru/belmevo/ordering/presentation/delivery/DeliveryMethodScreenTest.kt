/*
 * Drives checkout end to end against a local backend with a signed-in session: the cart tab opens,
 * its checkout button leads to the delivery-method screen, and the test reads that screen's line
 * rows and their delivery tabs. Each backend request carries the session's bearer token, so the
 * cart being read is the user's cart. backendObtainPoints renders each obtain point of the full
 * cart as "shippingMethod: skus" to show how the backend groups lines for delivery.
 */
package ru.belmevo.ordering.presentation.delivery

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.android.material.tabs.TabLayout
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
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * A signed-in user going to checkout from the cart gets the delivery-method screen, which shows each line with
 * its ways of delivery; choosing the courier tab for a line makes the backend deliver that line by courier.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class DeliveryMethodScreenTest {

    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * JUnit makes a new instance for each test, so each test has its own backend and session.
     */
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        // The app is pointed at this backend before the session is installed.
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    private fun call(method: String, path: String, body: String? = null): JsonObject =
        JsonParser.parseString(backend.call(method, path, body, "Bearer " + session.accessToken)).asJsonObject

    /** The backend's obtain points: "type: skus". */
    private fun backendObtainPoints(): List<String> = call("GET", "v1/cart?cartResponse=FULL").getAsJsonObject("data")
        .getAsJsonObject("cartFull").getAsJsonArray("obtainPoints").map { it.asJsonObject }.map { point ->
            point.getAsJsonObject("deliveryInfo")["shippingMethod"].asString + ": " +
                point.getAsJsonArray("cartItems").joinToString { it.asJsonObject.getAsJsonObject("cartItemId")["sku"].asString }
        }

    private lateinit var activity: FragmentActivity

    private fun openCartTab(): NavController {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.SmUiAppTheme)
        activity = controller.setup().get()
        // Any fragment class the factory fails to instantiate becomes an empty Fragment instead of
        // failing the transaction.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController is ready on the next line;
        // making it the primary navigation fragment lets it take back presses.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host.navController.apply {
            graph = navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.cart_graph) }
        }
    }

    /**
     * Searches the children of the top-level fragments, where NavHostFragment keeps its
     * destination. It returns an empty list while the fragment or its view is missing, so polling
     * callers simply retry.
     */
    private fun rows(fragmentClass: Class<*>, listId: Int): List<View> {
        val list = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstOrNull { fragmentClass.isInstance(it) }?.view?.findViewById<RecyclerView>(listId) ?: return emptyList()
        list.measure(1080, 8000)
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun aLineSentByCourierIsDeliveredByCourierOnTheBackend() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        val navController = openCartTab()
        val cartRows = { rows(ru.belmevo.ordering.presentation.cart.CartFragment::class.java, R.id.recyclerViewCart) }
        ScreenTestApp.idleUntil { cartRows().any { it.findViewById<View>(R.id.buttonContinue) != null } }
        // The tap is repeated until the destination leaves the cart, because one tap may land
        // before the button can act.
        ScreenTestApp.tapUntil({ cartRows().firstOrNull { it.findViewById<View>(R.id.buttonContinue) != null }?.findViewById(R.id.secondButton) }) {
            navController.currentDestination?.id != R.id.cartFragment
        }
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.deliveryMethodFragment }

        // The jacket's line with its three ways: courier, own store, pickup point.
        val lineRows = { rows(DeliveryMethodFragment::class.java, R.id.recyclerView).filter { it.findViewById<View>(R.id.tabLayout) != null } }
        ScreenTestApp.idleUntil { lineRows().isNotEmpty() }
        // single() also checks that the one cart line gives exactly one delivery row.
        val line = lineRows().single()
        assertEquals("Northpeak rain jacket", line.findViewById<TextView>(R.id.textViewName).text.toString())
        val tabs = line.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(
            listOf("Courier delivery", "Pickup from the store", "Pickup point"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )

        // From the pickup tab back to the courier tab: the line goes by courier.
        tabs.getTabAt(1)!!.select()
        tabs.getTabAt(0)!!.select()
        // The change reaches the backend asynchronously, so the test polls until obtain points
        // exist.
        ScreenTestApp.idleUntil { backendObtainPoints().isNotEmpty() }
        assertEquals(listOf("DELIVERY: 2001"), backendObtainPoints())
    }
}
