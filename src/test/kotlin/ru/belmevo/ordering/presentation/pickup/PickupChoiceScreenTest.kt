/*
 * Runs the app's main navigation graph from the cart in a Robolectric activity, signed in with a
 * backend session, and walks from the delivery-method screen into the own-store and partner-pickup
 * flows. setUp puts one item in the cart, installs a fragment factory, taps through the cart's
 * checkout button and waits for the delivery rows, so every test starts on that screen. Fragments
 * are found by searching fragment trees recursively. Before RecyclerView children are read, the
 * whole window is laid out at a fixed size, and every wait also advances the main looper's clock.
 * Each test ends by reducing the backend's full cart to one summary string per obtain point.
 */
package ru.belmevo.ordering.presentation.pickup

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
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
import java.time.Duration
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.commonui.presentation.views.SearchView
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.ordering.presentation.delivery.DeliveryMethodFragment
import ru.belmevo.ordering.presentation.internalpickup.list.InternalPickupListFragment
import ru.belmevo.ordering.presentation.internalpickup.tab.InternalPickupTabFragment
import ru.belmevo.ordering.presentation.jalralin.filter.JalraLinFilterFragment
import ru.belmevo.ordering.presentation.jalralin.list.JalraLinListFragment
import ru.belmevo.ordering.presentation.jalralin.tab.JalraLinTabFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * From the delivery-method screen a signed-in buyer gets the whole cart from one own store found by search,
 * or sends a line to a partner pickup point narrowed by the filter; the backend's cart takes the choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class PickupChoiceScreenTest {

    /**
     * A new server for each test instance, so every test starts with an empty cart that setUp
     * fills.
     */
    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * The session whose access token signs every raw request, and which setUp hands to the app.
     */
    private val session = backend.newSession(false)
    private lateinit var activity: FragmentActivity
    private lateinit var navController: NavController

    @Before
    fun setUp() {
        // The backend URL and the session are both set before the first request and before the
        // graph starts, so the app and the raw calls see the same signed-in cart.
        app.useBackend(backend.baseUrl())
        useSession(app, session)
        // The item must be in the cart before the graph opens, so the cart screen shows a row with
        // the checkout button.
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.SmUiAppTheme)
        activity = controller.setup().get()
        // Set before the host is added, so any destination class that fails with
        // InstantiationException becomes an empty Fragment instead of failing the test.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        navController = host.navController.apply {
            // The main graph starts at the cart graph, so the path to delivery goes through the
            // real cart screen.
            graph = navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.cart_graph) }
        }
        // The cart's checkout button opens the delivery-method screen.
        val cartRows = { rows(fragment(CartFragment::class.java)?.view?.findViewById(R.id.recyclerViewCart)) }
        waitFor { cartRows().any { it.findViewById<View>(R.id.buttonContinue) != null } }
        // Gives tapUntil the lookup of the checkout row's second button and the condition that the
        // destination has left the cart fragment.
        ScreenTestApp.tapUntil({ cartRows().firstOrNull { it.findViewById<View>(R.id.buttonContinue) != null }?.findViewById(R.id.secondButton) }) {
            navController.currentDestination?.id != R.id.cartFragment
        }
        // Every test relies on the delivery rows being attached when it begins.
        waitFor { deliveryRows().isNotEmpty() }
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Each request carries the session's bearer token, so the backend answers with this signed-in
     * buyer's cart.
     */
    private fun call(method: String, path: String, body: String? = null): JsonObject =
        JsonParser.parseString(backend.call(method, path, body, "Bearer " + session.accessToken)).asJsonObject

    /** The backend's obtain points: "type: skus (own shop, delivery cost in hundredths)". */
    private fun backendObtainPoints(): List<String> = call("GET", "v1/cart?cartResponse=FULL").getAsJsonObject("data")
        .getAsJsonObject("cartFull").getAsJsonArray("obtainPoints").map { it.asJsonObject }.map { point ->
            val info = point.getAsJsonObject("deliveryInfo")
            // Builds, for example, "PICKUP: 2001 (shop type name, 0)". For a point without
            // intPickup the safe calls give null, and string concatenation prints it as "null",
            // which gives "PICKPOINT: 2001 (null, 30000)".
            info["shippingMethod"].asString + ": " +
                point.getAsJsonArray("cartItems").joinToString { it.asJsonObject.getAsJsonObject("cartItemId")["sku"].asString } +
                " (" + info.getAsJsonObject("intPickup")?.get("shopTypeName")?.asString + ", " +
                point.getAsJsonObject("potentialOrder").getAsJsonObject("totals").getAsJsonObject("totalDeliveryCost")["value"].asLong + ")"
        }

    /**
     * Depth first: a fragment of the type is returned before its own children are searched, and
     * otherwise the first match in any child's manager is returned.
     */
    private fun <T : Fragment> fragment(type: Class<T>, manager: FragmentManager = activity.supportFragmentManager): T? =
        manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else fragment(type, it.childFragmentManager) }

    /** The list's rows after a layout pass of the whole screen. */
    private fun rows(list: RecyclerView?): List<View> {
        // The decor view is measured and laid out at exactly 1080 by 1920, so the screen's views
        // get sizes and the lists can lay out rows.
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // The root is laid out even when the list is null, and then an empty list is returned.
        list ?: return emptyList()
        // The list is allowed up to 8000 pixels in height, so it can attach more rows than fit in
        // the 1920-pixel screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun deliveryRows() = rows(fragment(DeliveryMethodFragment::class.java)?.view?.findViewById(R.id.recyclerView))

    /**
     * Collects every TextView's text depth first, in child order; buttons count too, because
     * Button extends TextView.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper, its clock going on (paging scrolls smoothly, the search waits), until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // Each poll first advances the main looper's clock by 50 ms and runs whatever is due, and
        // only then evaluates done.
        ScreenTestApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }
        // Checks done once more, so the test fails here if the condition does not hold after
        // idleUntil returns.
        assertEquals(true, done())
    }

    /**
     * Only exact text matches count; a view whose text merely contains the string is not returned.
     */
    private fun viewsWithText(view: View, text: String): List<View> = when (view) {
        is TextView -> if (view.text.toString() == text) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { viewsWithText(view.getChildAt(it), text) }
        else -> emptyList()
    }

    @Test
    fun theWholeCartGoesToTheOwnStoreFoundBySearch() {
        // The row that offers the all-in-one-store button is the one tapped.
        deliveryRows().first { it.findViewById<View>(R.id.buttonAllInOneStore) != null }
            .findViewById<View>(R.id.buttonAllInOneStore).performClick()
        waitFor { navController.currentDestination?.id == R.id.internalPickupTabFragment }

        // The list page: every shop of the backend, then only the one the search names.
        val tab = fragment(InternalPickupTabFragment::class.java)!!
        // Tab index 1 is the page that holds the shop list fragment.
        tab.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val shops = { rows(fragment(InternalPickupListFragment::class.java)?.view?.findViewById(R.id.recyclerView)) }
        waitFor { shops().size == 3 }
        // The query is lower case while the shop's name in texts is capitalised, yet exactly one
        // shop is expected to remain.
        tab.requireView().findViewById<SearchView>(R.id.searchView).editText.setText("dostyk")
        waitFor { shops().size == 1 }
        assertEquals(true, "Belmevo Dostyk" in texts(shops().single()))

        // "Pick up here" takes the whole cart to that shop, and checkout goes on to the order.
        shops().single().findViewById<View>(R.id.buttonSelect).performClick()
        // Waits only for leaving the tab screen, since the flow moves on toward the order.
        waitFor { navController.currentDestination?.id != R.id.internalPickupTabFragment }
        // A single obtain point holds the item at the searched shop, with a delivery cost of 0.
        assertEquals(listOf("PICKUP: 2001 (Belmevo Dostyk, 0)"), backendObtainPoints())
    }

    /** A shop's row of the list opens its details (the shop, "pick up here"); picked there, the cart goes to it. */
    @Test
    fun aShopPickedOnItsDetailsTakesTheCart() {
        deliveryRows().first { it.findViewById<View>(R.id.buttonAllInOneStore) != null }
            .findViewById<View>(R.id.buttonAllInOneStore).performClick()
        waitFor { navController.currentDestination?.id == R.id.internalPickupTabFragment }
        fragment(InternalPickupTabFragment::class.java)!!.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val shops = { rows(fragment(InternalPickupListFragment::class.java)?.view?.findViewById(R.id.recyclerView)) }
        waitFor { shops().size == 3 }
        // The row's clickable area opens the details screen, unlike buttonSelect, which picks the
        // shop directly.
        shops().first { "Belmevo Dostyk" in texts(it) }.findViewById<View>(R.id.viewClickableArea).performClick()
        waitFor { navController.currentDestination?.id == R.id.internalPickupDetailFragment }

        // Waits until the details screen shows the shop's address, so its content has loaded
        // before the tap.
        waitFor { shownScreen()?.let { "Dostyk Avenue 5" in texts(it) } == true }
        shownScreen()!!.findViewById<View>(R.id.buttonSelect).performClick()
        // Leaving both the details and the tab screen means the pick has gone through.
        waitFor { navController.currentDestination?.id !in listOf(R.id.internalPickupDetailFragment, R.id.internalPickupTabFragment) }
        assertEquals(listOf("PICKUP: 2001 (Belmevo Dostyk, 0)"), backendObtainPoints())
    }

    /** A partner point's row opens its details (its address); picked there, the line goes to it. */
    @Test
    fun aPointPickedOnItsDetailsTakesTheLine() {
        // Index 2 of the row's tabs is the one whose choose label the next lookup finds.
        deliveryRows().first { it.findViewById<View>(R.id.tabLayout) != null }.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        // Looks the row up again on every call and returns the views whose text is exactly the
        // choose label.
        val choose = { viewsWithText(deliveryRows().first { it.findViewById<View>(R.id.tabLayout) != null }, "Choose a pickup point") }
        waitFor { choose().isNotEmpty() }
        // single() fails if the label is shown more than once.
        choose().single().performClick()
        waitFor { navController.currentDestination?.id == R.id.jalraLinTabFragment }
        fragment(JalraLinTabFragment::class.java)!!.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val points = { rows(fragment(JalraLinListFragment::class.java)?.view?.findViewById(R.id.recyclerView)) }
        // Both partner points are listed before any filter is applied.
        waitFor { points().size == 2 }
        points().first { "Post office Dostyk 12" in texts(it) }.findViewById<View>(R.id.viewClickableArea).performClick()
        waitFor { navController.currentDestination?.id == R.id.jalraLinDetailFragment }

        waitFor { shownScreen()?.let { "Dostyk Avenue 12" in texts(it) } == true }
        shownScreen()!!.findViewById<View>(R.id.buttonSelect).performClick()
        // Unlike the own-store flow, this pick returns to the delivery-method screen.
        waitFor { navController.currentDestination?.id == R.id.deliveryMethodFragment }
        // The partner point has no shop type name, so that field prints as null, and it carries a
        // nonzero delivery cost.
        assertEquals(listOf("PICKPOINT: 2001 (null, 30000)"), backendObtainPoints())
    }

    /** The view of the screen the navigation shows now. */
    private fun shownScreen(): View? =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment?.view

    /**
     * Follows the same path as the details test up to the partner point list, then narrows the
     * list with the filter before picking the point.
     */
    @Test
    fun aLineGoesToThePartnerPickupPointTheFilterLeaves() {
        // The line's "pickup point" tab and its "choose a pickup point".
        val line = deliveryRows().first { it.findViewById<View>(R.id.tabLayout) != null }
        line.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val choose = { viewsWithText(deliveryRows().first { it.findViewById<View>(R.id.tabLayout) != null }, "Choose a pickup point") }
        waitFor { choose().isNotEmpty() }
        choose().single().performClick()
        waitFor { navController.currentDestination?.id == R.id.jalraLinTabFragment }

        val tab = fragment(JalraLinTabFragment::class.java)!!
        tab.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val points = { rows(fragment(JalraLinListFragment::class.java)?.view?.findViewById(R.id.recyclerView)) }
        waitFor { points().size == 2 }

        // The filter offers the points' services; with "fitting room" on, one point is left.
        tab.requireView().findViewById<View>(R.id.imageViewIcon).performClick()
        // The tab's icon opens the filter as a separate destination.
        waitFor { navController.currentDestination?.id == R.id.jalraLinFilterFragment }
        val services = { rows(fragment(JalraLinFilterFragment::class.java)?.view?.findViewById(R.id.recyclerViewServices)) }
        waitFor { services().size == 2 }
        // Each service row's first text is its label, read in list order.
        assertEquals(listOf("Card payment", "Fitting room"), services().map { texts(it).first() })
        // Index 1 turns on the second service, "Fitting room".
        services()[1].findViewById<View>(R.id.viewClickableArea).performClick()
        // The submit label counts the matching points before the filter is applied: one point
        // offers that service.
        waitFor { fragment(JalraLinFilterFragment::class.java)?.view?.findViewById<TextView>(R.id.buttonSubmit)?.text == "Show (1)" }
        fragment(JalraLinFilterFragment::class.java)!!.requireView().findViewById<View>(R.id.buttonSubmit).performClick()
        // Both conditions are checked together, so the wait ends only after the list has been
        // filtered on the tab screen.
        waitFor { navController.currentDestination?.id == R.id.jalraLinTabFragment && points().size == 1 }
        assertEquals(true, "Post office Dostyk 12" in texts(points().single()))
        // The tab's badge reads 1 while the one service stays switched on.
        assertEquals("1", fragment(JalraLinTabFragment::class.java)!!.requireView().findViewById<TextView>(R.id.textViewBadge).text.toString())

        // "Pick up here" sends the line there and goes back to the delivery-method screen.
        points().single().findViewById<View>(R.id.buttonSelect).performClick()
        waitFor { navController.currentDestination?.id == R.id.deliveryMethodFragment }
        assertEquals(listOf("PICKPOINT: 2001 (null, 30000)"), backendObtainPoints())
    }
}
