/*
 * Runs the app's navigation graph inside a bare FragmentActivity, not MainActivity, against a
 * local BackendServer and a signed-in session, and checks where three checkout taps navigate. Each
 * test first prepares the cart or order through backend calls made with the session's token, then
 * calls open, which creates the activity that fragment and rows search. Screens are found among
 * the nav host's child fragments, and results are read from the NavController's current
 * destination and back-stack arguments.
 */
package ru.belmevo.ordering.presentation

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.CartItemBadge
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.ordering.presentation.delivery.DeliveryMethodFragment
import ru.belmevo.ordering.presentation.ordering.OrderingFragment
import ru.belmevo.ordering.presentation.ordering.result.OrderShortInfo
import ru.belmevo.ordering.presentation.ordering.result.ThankYouForOrderFragment
import ru.belmevo.ordering.presentation.ordering2.Ordering2Fragment
import ru.belmevo.ordering.presentation.orderingpayment.OrderingPaymentFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * Checkout links that led nowhere: the new checkout's "all payment methods" (its action sat on the old checkout's
 * graph), the order screen's line badge (its sheet sat only in the cart graph), and the thank-you screen's "to the
 * order" for one order (belmevo-app://order_history?orderNumber=, which only the orders list matched, so the number
 * was dropped).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CheckoutLinksScreenTest {

    /**
     * Each test instance starts its own server, and tearDown closes it, so no cart or order
     * carries over between tests.
     */
    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        // The phone is put in the session state before useSession installs the session in the app.
        session.state["phone"] = "+7 727 000 00 00"
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Every call carries this session's bearer token, so the cart it changes is the same cart the
     * screens later load; the response body must be a JSON object or parsing fails.
     */
    private fun call(method: String, path: String, body: String? = null): JsonObject =
        JsonParser.parseString(backend.call(method, path, body, "Bearer " + session.accessToken)).asJsonObject

    /**
     * Assigned only by open, so calling fragment or rows before open throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: FragmentActivity

    /** The app's graph in a plain activity, entered at [start] (with [args] for its start screen). */
    private fun open(start: Int, inner: Int? = null, args: android.os.Bundle? = null): NavController {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup() runs onCreate, so the graph's screens inflate with the
        // app theme.
        controller.get().setTheme(R.style.SmUiAppTheme)
        activity = controller.setup().get()
        // A destination class that the default factory cannot instantiate becomes a blank Fragment
        // instead of crashing; navigation to it still records its destination id and arguments.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController can be used on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host.navController.apply {
            // The start id can be a nested graph; inner then picks that graph's own start, and the
            // cast fails if start names a plain screen. For example, open(checkout_graph,
            // thankYouForOrderFragment, orders) lands on the thank-you screen with its "orders"
            // argument.
            val graph = navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(start) }
            if (inner != null) (graph.findNode(start) as NavGraph).setStartDestination(inner)
            setGraph(graph, args)
        }
    }

    /**
     * Looks only one level down, in the top fragments' child managers, which holds the host's
     * current screen and any dialogs it shows.
     */
    private fun fragment(fragmentClass: Class<*>): Fragment? = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.firstOrNull { fragmentClass.isInstance(it) }

    private fun rows(fragmentClass: Class<*>, listId: Int): List<View> {
        // Returns an empty list while the screen or its list is missing, so callers can poll it
        // inside idleUntil.
        val list = fragment(fragmentClass)?.view?.findViewById<RecyclerView>(listId) ?: return emptyList()
        // A fixed 1080×8000 measure makes the RecyclerView lay out every row, not only those that
        // fit a screen.
        list.measure(1080, 8000)
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The cart's "continue" (the cart with its jacket already in the build). */
    private fun continueFromTheCart(navController: NavController, to: Int) {
        val cartRows = { rows(CartFragment::class.java, R.id.recyclerViewCart) }
        ScreenTestApp.idleUntil { cartRows().any { it.findViewById<View>(R.id.buttonContinue) != null } }
        // Taps keep repeating until the destination leaves the cart, since a single tap can land
        // before the button is wired; the separate wait below then covers the time until the
        // expected screen shows.
        ScreenTestApp.tapUntil({ cartRows().firstOrNull { it.findViewById<View>(R.id.buttonContinue) != null }?.findViewById(R.id.secondButton) }) {
            navController.currentDestination?.id != R.id.cartFragment
        }
        ScreenTestApp.idleUntil { navController.currentDestination?.id == to }
    }

    @Test
    fun theNewCheckoutsAllPaymentMethodsOpensThePaymentScreen() {
        // The backend's ordering configuration with cart2Enabled forced on is stored where the
        // remote config manager reads it; together with the modified tags below, this routes
        // checkout to Ordering2Fragment.
        val config = call("POST", "v1/configuration/ordering").getAsJsonObject("data").apply { addProperty("cart2Enabled", true) }
        app.getSharedPreferences("pref_ordering_remote_config", Context.MODE_PRIVATE).edit()
            .putString("configuration", config.toString()).commit()
        app.getSharedPreferences("analytic_app", Context.MODE_PRIVATE).edit()
            .putString("modified_tags", "new_cart_checkout_app").putBoolean("use_modified_tags", true).commit()
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        // The pickup point's potential order id is what the payment screen's params must carry at
        // the end.
        val point = call("POST", "v1/cart2/obtainPoint/internalPickup",
            """{"shopNumber":"101","cartItemsByOrders":[{"cartItemIds":[{"sku":"2001"}]}]}""")
            .getAsJsonObject("data").getAsJsonObject("cart").getAsJsonArray("obtainPoints")[0].asJsonObject
        val remoteConfig = app.component.orderingRemoteConfigManagerProvider.get()
        // Waits until the manager reports the stored flag, so the cart is not opened before the
        // new checkout is chosen.
        ScreenTestApp.idleUntil { remoteConfig.getConfiguration().cart2Enabled }

        val navController = open(R.id.cart_graph)
        continueFromTheCart(navController, R.id.ordering2Fragment)
        // The "all payment methods" button of the first obtain point's payments block, or null
        // until that row is laid out.
        val allMethods = { rows(Ordering2Fragment::class.java, R.id.recyclerView)
            .mapNotNull { it.findViewById<RecyclerView>(R.id.recyclerViewObtainPoints)?.getChildAt(0) }
            .firstNotNullOfOrNull { it.findViewById<View>(R.id.obtainPointPaymentsView)?.findViewById<View>(R.id.button) } }
        ScreenTestApp.idleUntil { allMethods() != null }
        allMethods()!!.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.orderingPaymentFragment }

        assertEquals(R.id.orderingPaymentFragment, navController.currentDestination?.id)
        // The payment screen receives its target through the Parcelable "params" argument.
        val params = navController.currentBackStackEntry!!.arguments!!.getParcelable<OrderingPaymentFragment.Params>("params")!!
        assertEquals(point.getAsJsonObject("potentialOrder")["id"].asString, params.potentialOrderId)
    }

    @Test
    fun aLineBadgeOnTheOrderScreenOpensItsDescription() {
        // Pickup in store 101, in-store payment and an owner are set first, so the delivery
        // screen's "next" leads to the order screen.
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        val point = call("POST", "v1/cart/obtainPoint/internalPickup", """{"shopNumber":"101","cartItemIds":[{"sku":"2001"}]}""")
            .getAsJsonObject("data").getAsJsonObject("cart").getAsJsonArray("obtainPoints")[0].asJsonObject
        call("POST", "v1/cart/order/${point.getAsJsonObject("potentialOrder")["id"].asString}/paymentMethods/", """{"paymentMethodId":"IN_STORE"}""")
        call("POST", "v1/cart/setOwner", """{"fio":"Aigerim S","email":"aigerim@example.kz"}""")
        val navController = open(R.id.cart_graph)
        continueFromTheCart(navController, R.id.deliveryMethodFragment)
        val next = { rows(DeliveryMethodFragment::class.java, R.id.recyclerView).mapNotNull { it.findViewById<View>(R.id.buttonNext) }.firstOrNull() }
        ScreenTestApp.idleUntil { next() != null }
        next()!!.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.orderingFragment && fragment(OrderingFragment::class.java)?.view != null }

        // The badge chip's tap, as the order screen's obtain-point lines hand it on (the backend's lines carry no badges).
        val badge = CartItemBadge("Instalments", null, null, "Pay in 4 parts without interest", CartItemBadge.Type.HINT, null)
        (fragment(OrderingFragment::class.java) as OrderingFragment).obtainPointAdapter.actionListener.onBadgeClick(badge)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.badgeDescriptionFragment }

        assertEquals(R.id.badgeDescriptionFragment, navController.currentDestination?.id)
        // The description screen gets the tapped badge under "badge".
        assertEquals(badge, navController.currentBackStackEntry!!.arguments!!.getParcelable<CartItemBadge>("badge"))
    }

    @Test
    fun thankYousToTheOrderOpensThatOrder() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        // A real submitted order, so the number passed to the order screen refers to an order the
        // backend has.
        val number = call("POST", "v1/cart/submit", "{}").getAsJsonObject("data").getAsJsonArray("orders")[0]
            .asJsonObject["orderNumber"].asString
        val order = OrderShortInfo(number, DeliveryTypeItem("Pickup", DeliveryTypeItem.Type.PICKUP),
            listOf(OrderShortInfo.Item("3001", "Calmflow yoga mat", 1, Price(199000, "KZT"), null)))

        // Enters the checkout graph directly at the thank-you screen with exactly one order, the
        // case in which "to the order" should open that order.
        val navController = open(R.id.checkout_graph, R.id.thankYouForOrderFragment, bundleOf("orders" to arrayOf(order)))
        val toOrder = { fragment(ThankYouForOrderFragment::class.java)?.view?.findViewById<View>(R.id.buttonToOrders) }
        ScreenTestApp.idleUntil { toOrder() != null }
        toOrder()!!.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.orderFragment }

        assertEquals(R.id.orderFragment, navController.currentDestination?.id)
        // The order screen's "number" argument must be the submitted order's number.
        assertEquals(number, navController.currentBackStackEntry!!.arguments!!.getString("number"))
    }
}
