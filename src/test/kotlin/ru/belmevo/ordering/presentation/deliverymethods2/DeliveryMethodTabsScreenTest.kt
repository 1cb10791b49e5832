package ru.belmevo.ordering.presentation.deliverymethods2

import android.content.Context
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
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.ordering.presentation.deliverymethods2.self.DeliveryMethodSelfFragment
import ru.belmevo.ordering.presentation.ordering2.Ordering2Fragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * J27 with the new cart: the new checkout's "change" of a line's obtain point opens the delivery-method tabs
 * (delivery_method_graph); the self-pickup tab lists the own stores and partner points the backend has for the line,
 * and a store chosen there is the line's obtain point when the checkout comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class DeliveryMethodTabsScreenTest {

    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        session.state["phone"] = "+7 727 000 00 00"
        useSession(app, session)
        val config = call("POST", "v1/configuration/ordering").getAsJsonObject("data").apply { addProperty("cart2Enabled", true) }
        app.getSharedPreferences("pref_ordering_remote_config", Context.MODE_PRIVATE).edit()
            .putString("configuration", config.toString()).commit()
        app.getSharedPreferences("analytic_app", Context.MODE_PRIVATE).edit()
            .putString("modified_tags", "new_cart_checkout_app").putBoolean("use_modified_tags", true).commit()
    }

    @After
    fun tearDown() = backend.close()

    private fun call(method: String, path: String, body: String? = null): JsonObject =
        JsonParser.parseString(backend.call(method, path, body, "Bearer " + session.accessToken)).asJsonObject

    private lateinit var activity: FragmentActivity

    private fun openCartTab(): NavController {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.SmUiAppTheme)
        activity = controller.setup().get()
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host.navController.apply {
            graph = navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.cart_graph) }
        }
    }

    private fun fragments(manager: androidx.fragment.app.FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun screen(fragmentClass: Class<*>): View? = fragments(activity.supportFragmentManager)
        .firstOrNull { fragmentClass.isInstance(it) }?.view

    private fun rows(fragmentClass: Class<*>, listId: Int): List<View> {
        val list = screen(fragmentClass)?.findViewById<RecyclerView>(listId) ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private lateinit var navController: NavController
    private lateinit var stores: List<JsonObject>
    private lateinit var pickpoints: List<JsonObject>

    /** The line 2001 picked up at store 101; the checkout's "change" of its group opens the delivery-method tabs. */
    private fun openTabs() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        call("POST", "v1/cart2/obtainPoint/internalPickup", """{"shopNumber":"101","cartItemsByOrders":[{"cartItemIds":[{"sku":"2001"}]}]}""")
        val ids = """{"cartItemIds":[{"sku":"2001"}]}"""
        stores = call("POST", "v1/cart2/internalPickupAvailability", ids).getAsJsonObject("data").getAsJsonArray("list")
            .map { it.asJsonObject.getAsJsonObject("shop") }
        pickpoints = call("POST", "v1/cart2/externalPickupAvailability", ids).getAsJsonObject("data").getAsJsonArray("list")
            .map { it.asJsonObject.getAsJsonObject("pickpoint") }
        val config = app.component.orderingRemoteConfigManagerProvider.get()
        ScreenTestApp.idleUntil { config.getConfiguration().cart2Enabled }

        navController = openCartTab()
        val cartRows = { rows(CartFragment::class.java, R.id.recyclerViewCart) }
        ScreenTestApp.idleUntil { cartRows().any { it.findViewById<View>(R.id.buttonContinue) != null } }
        cartRows().first { it.findViewById<View>(R.id.buttonContinue) != null }.findViewById<View>(R.id.secondButton).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.ordering2Fragment }

        // The own-store group's "change" opens the delivery-method tabs for its line.
        val change = { rows(Ordering2Fragment::class.java, R.id.recyclerView)
            .firstNotNullOfOrNull { it.findViewById<View>(R.id.tabContent)?.findViewById<View>(R.id.buttonChange) } }
        ScreenTestApp.idleUntil { change() != null }
        change()!!.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.deliveryMethodTabFragment }
    }

    private val points = { rows(DeliveryMethodSelfFragment::class.java, R.id.recyclerViewSelfPoints) }
    private val names = { points().map { it.findViewById<TextView>(R.id.textViewTitle).text.toString() } }

    @Test
    fun theSelfPickupTabListsThePointsAndAChosenStoreIsTheLinesObtainPoint() {
        openTabs()
        // The self-pickup tab: the own stores, then the partner points.
        ScreenTestApp.idleUntil { names().size == stores.size + pickpoints.size }
        assertEquals((stores + pickpoints).map { it["name"].asString }, names())

        // Another store chosen: the checkout comes back with the line picked up there.
        val other = stores.first { it["shopNumber"].asString != "101" }
        points().first { it.findViewById<TextView>(R.id.textViewTitle).text.toString() == other["name"].asString }
            .findViewById<View>(R.id.buttonSelect).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.ordering2Fragment }
        val point = call("POST", "v1/cart2", """{"cartResponse":"FULL2"}""").getAsJsonObject("data").getAsJsonObject("cartFull")
            .getAsJsonArray("obtainPoints").single().asJsonObject
        assertEquals(other["address"].asString, point.getAsJsonObject("deliveryInfo").getAsJsonObject("intPickup")["shopAddress"].asString)
    }

    /** J27: a partner point's row opens its details (its lines from the backend); "pick up here" there sets the line's point. */
    @Test
    fun aPointsDetailsOpenFromItsRowAndChoosingThereSetsTheLinesPoint() {
        openTabs()
        ScreenTestApp.idleUntil { names().size == stores.size + pickpoints.size }
        val chosen = pickpoints.first()
        points().first { it.findViewById<TextView>(R.id.textViewTitle).text.toString() == chosen["name"].asString }.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.zenriDexDetailFragment }
        val detail = { screen(ru.belmevo.ordering.presentation.deliverymethods2.self.detail.ZenriDexDetailFragment::class.java)
            ?.findViewById<View>(R.id.zenriDexAvailabilityDetailView) }
        ScreenTestApp.idleUntil { detail()?.findViewById<TextView>(R.id.textViewTitle)?.text?.toString() == chosen["name"].asString }

        detail()!!.findViewById<View>(R.id.buttonSelect).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.ordering2Fragment }
        val point = call("POST", "v1/cart2", """{"cartResponse":"FULL2"}""").getAsJsonObject("data").getAsJsonObject("cartFull")
            .getAsJsonArray("obtainPoints").single().asJsonObject
        assertEquals(chosen["address"].asString, point.getAsJsonObject("deliveryInfo").getAsJsonObject("extPickup")["pickPointAddress"].asString)
    }
}
