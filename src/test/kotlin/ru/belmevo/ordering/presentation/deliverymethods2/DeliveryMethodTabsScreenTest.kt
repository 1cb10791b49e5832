/*
 * Drives the delivery-method tabs end to end under Robolectric against an in-process backend.
 * setUp points the app at the backend, installs a signed-in session and seeds the ordering remote
 * config (with cart2Enabled) and the analytics tags before any screen is built. openTabs seeds the
 * cart through backend calls and keeps the stores and partner points the backend reports for the
 * line. openCheckout then builds a bare activity hosting the app's nav graph from the cart and
 * taps through to the new checkout. Each test clicks through the UI and checks the result by
 * reading the cart back from the backend.
 */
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
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.ordering.presentation.deliverymethods2.courier.DeliveryMethodCourierFragment
import ru.belmevo.ordering.presentation.deliverymethods2.filter.DeliveryMethodZenriDexFilterFragment
import ru.belmevo.ordering.presentation.deliverymethods2.root.ElneRelFragment
import ru.belmevo.ordering.presentation.deliverymethods2.self.DeliveryMethodSelfFragment
import ru.belmevo.ordering.presentation.ordering2.Ordering2Fragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * With the new cart: the new checkout's "change" of a line's obtain point opens the delivery-method tabs
 * (delivery_method_graph); the self-pickup tab lists the own stores and partner points the backend has for the line,
 * and a store chosen there is the line's obtain point when the checkout comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class DeliveryMethodTabsScreenTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server, which tearDown
     * closes.
     */
    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * The session whose access token the call helper sends and which setUp installs in the app
     * through useSession.
     */
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        // Written into the session state before the session is installed, so the app's first
        // profile reads see this phone.
        session.state["phone"] = "+7 727 000 00 00"
        useSession(app, session)
        // The backend's own ordering configuration with cart2Enabled forced on, so the app starts
        // with the new cart whatever its own fetch would return.
        val config = call("POST", "v1/configuration/ordering").getAsJsonObject("data").apply { addProperty("cart2Enabled", true) }
        // commit() writes synchronously, so the value is stored before the test builds any screen.
        app.getSharedPreferences("pref_ordering_remote_config", Context.MODE_PRIVATE).edit()
            .putString("configuration", config.toString()).commit()
        // Turns on the new_cart_checkout_app tag in the analytics preferences, again with a
        // synchronous commit.
        app.getSharedPreferences("analytic_app", Context.MODE_PRIVATE).edit()
            .putString("modified_tags", "new_cart_checkout_app").putBoolean("use_modified_tags", true).commit()
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Each call carries the session's bearer token, so it acts on this user's cart; the body must
     * be a JSON object, or the parse throws.
     */
    private fun call(method: String, path: String, body: String? = null): JsonObject =
        JsonParser.parseString(backend.call(method, path, body, "Bearer " + session.accessToken)).asJsonObject

    /**
     * Set by openCartTab; screen() and rows() read it, so they only work after openCartTab has
     * run.
     */
    private lateinit var activity: FragmentActivity

    private fun openCartTab(): NavController {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup(), so the layouts inflated afterwards resolve its
        // attributes.
        controller.get().setTheme(R.style.SmUiAppTheme)
        activity = controller.setup().get()
        // Any class the factory cannot instantiate becomes a plain Fragment, so navigating to it
        // shows an empty screen instead of failing the test.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        val host = NavHostFragment()
        // commitNow adds the host synchronously, so its navController exists on the next line; as
        // primary navigation fragment it gets back presses.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host.navController.apply {
            // The whole app graph, but started at cart_graph, so the cart is the first screen
            // shown.
            graph = navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.cart_graph) }
        }
    }

    /**
     * Depth-first over the fragment tree: each fragment, then everything under its child manager.
     * Nested tab screens sit several managers deep, so this search finds them.
     */
    private fun fragments(manager: androidx.fragment.app.FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * The first instance of the class in that order; null when no such fragment exists or its view
     * is not created yet.
     */
    private fun screen(fragmentClass: Class<*>): View? = fragments(activity.supportFragmentManager)
        .firstOrNull { fragmentClass.isInstance(it) }?.view

    /**
     * Returns an empty list when the screen or list is absent, so idleUntil predicates keep
     * waiting instead of failing.
     */
    private fun rows(fragmentClass: Class<*>, listId: Int): List<View> {
        val list = screen(fragmentClass)?.findViewById<RecyclerView>(listId) ?: return emptyList()
        // Exactly 1080 wide and up to 20000 tall, then laid out. Without a drawn window the list
        // creates no children until measured and laid out, and only rows that fit in that height
        // exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Set in openCheckout and used by every wait on a destination.
     */
    private lateinit var navController: NavController
    /**
     * The backend's own store and partner point lists for the line, in backend order; the tests
     * use them as the expected rows.
     */
    private lateinit var stores: List<JsonObject>
    private lateinit var pickpoints: List<JsonObject>

    /** The line 2001 picked up at store 101; the checkout's "change" of its group opens the delivery-method tabs. */
    private fun openTabs() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        // Assigns the line to pickup at shop 101, which the first test then moves to another
        // store.
        call("POST", "v1/cart2/obtainPoint/internalPickup", """{"shopNumber":"101","cartItemsByOrders":[{"cartItemIds":[{"sku":"2001"}]}]}""")
        val ids = """{"cartItemIds":[{"sku":"2001"}]}"""
        // The own stores available for the line, kept in backend order.
        stores = call("POST", "v1/cart2/internalPickupAvailability", ids).getAsJsonObject("data").getAsJsonArray("list")
            .map { it.asJsonObject.getAsJsonObject("shop") }
        // The partner points for the same line, shown after the stores on the self-pickup tab.
        pickpoints = call("POST", "v1/cart2/externalPickupAvailability", ids).getAsJsonObject("data").getAsJsonArray("list")
            .map { it.asJsonObject.getAsJsonObject("pickpoint") }
        openCheckout()

        // The own-store group's "change" opens the delivery-method tabs for its line.
        val change = { rows(Ordering2Fragment::class.java, R.id.recyclerView)
            .firstNotNullOfOrNull { it.findViewById<View>(R.id.tabContent)?.findViewById<View>(R.id.buttonChange) } }
        // The checkout fills its list asynchronously. The lookup is a lambda because each call
        // re-lays the list and finds the current row.
        ScreenTestApp.idleUntil { change() != null }
        change()!!.performClick()
        // Done only once the tabs screen is the current destination, so the tests start on the
        // self-pickup tab.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.deliveryMethodTabFragment }
    }

    /** The cart's "continue" to the new checkout. */
    private fun openCheckout() {
        // The config manager from the app's component; the cart is built only after it reports the
        // cart2Enabled flag seeded in setUp.
        val config = app.component.orderingRemoteConfigManagerProvider.get()
        ScreenTestApp.idleUntil { config.getConfiguration().cart2Enabled }

        navController = openCartTab()
        val cartRows = { rows(CartFragment::class.java, R.id.recyclerViewCart) }
        ScreenTestApp.idleUntil { cartRows().any { it.findViewById<View>(R.id.buttonContinue) != null } }
        // Taps the secondButton of the row holding buttonContinue, re-finding it on each try,
        // until the destination leaves cartFragment.
        ScreenTestApp.tapUntil({ cartRows().firstOrNull { it.findViewById<View>(R.id.buttonContinue) != null }?.findViewById(R.id.secondButton) }) {
            navController.currentDestination?.id != R.id.cartFragment
        }
        // Continue must end on the new checkout, ordering2Fragment.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.ordering2Fragment }
    }

    /**
     * A lambda so each read re-measures the self-pickup list and returns its current rows.
     */
    private val points = { rows(DeliveryMethodSelfFragment::class.java, R.id.recyclerViewSelfPoints) }
    /**
     * The titles of the current rows, top to bottom; the tests compare them to the backend's
     * names.
     */
    private val names = { points().map { it.findViewById<TextView>(R.id.textViewTitle).text.toString() } }

    @Test
    fun theSelfPickupTabListsThePointsAndAChosenStoreIsTheLinesObtainPoint() {
        openTabs()
        // The self-pickup tab: the own stores, then the partner points.
        ScreenTestApp.idleUntil { names().size == stores.size + pickpoints.size }
        // Order matters: all stores first, then all partner points, each in backend order.
        assertEquals((stores + pickpoints).map { it["name"].asString }, names())

        // Another store chosen: the checkout comes back with the line picked up there.
        val other = stores.first { it["shopNumber"].asString != "101" }
        // The row is matched by its title, and its select button is the one tapped.
        points().first { it.findViewById<TextView>(R.id.textViewTitle).text.toString() == other["name"].asString }
            .findViewById<View>(R.id.buttonSelect).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.ordering2Fragment }
        // single() also asserts the line still has exactly one obtain point after the change.
        val point = call("POST", "v1/cart2", """{"cartResponse":"FULL2"}""").getAsJsonObject("data").getAsJsonObject("cartFull")
            .getAsJsonArray("obtainPoints").single().asJsonObject
        // Compared by address, since the internal pickup info carries shopAddress and not the
        // store's number.
        assertEquals(other["address"].asString, point.getAsJsonObject("deliveryInfo").getAsJsonObject("intPickup")["shopAddress"].asString)
    }

    /** A partner point's row opens its details (its lines from the backend); "pick up here" there sets the line's point. */
    @Test
    fun aPointsDetailsOpenFromItsRowAndChoosingThereSetsTheLinesPoint() {
        openTabs()
        ScreenTestApp.idleUntil { names().size == stores.size + pickpoints.size }
        // The first partner point in backend order.
        val chosen = pickpoints.first()
        // The row itself is tapped, not its select button, which opens the details.
        points().first { it.findViewById<TextView>(R.id.textViewTitle).text.toString() == chosen["name"].asString }.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.zenriDexDetailFragment }
        // The details view of the ZenriDexDetailFragment, re-found on each call.
        val detail = { screen(ru.belmevo.ordering.presentation.deliverymethods2.self.detail.ZenriDexDetailFragment::class.java)
            ?.findViewById<View>(R.id.zenriDexAvailabilityDetailView) }
        // Waiting for the chosen point's title means the details have loaded that point, not just
        // opened.
        ScreenTestApp.idleUntil { detail()?.findViewById<TextView>(R.id.textViewTitle)?.text?.toString() == chosen["name"].asString }

        detail()!!.findViewById<View>(R.id.buttonSelect).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.ordering2Fragment }
        val point = call("POST", "v1/cart2", """{"cartResponse":"FULL2"}""").getAsJsonObject("data").getAsJsonObject("cartFull")
            .getAsJsonArray("obtainPoints").single().asJsonObject
        // A partner point shows up as external pickup, with pickPointAddress holding the address.
        assertEquals(chosen["address"].asString, point.getAsJsonObject("deliveryInfo").getAsJsonObject("extPickup")["pickPointAddress"].asString)
    }

    /**
     * The courier tab: a courier group's pickup tab opens the delivery-method tabs with the group's address; their
     * courier tab lists the saved addresses, and the one chosen is the lines' courier address back in the checkout.
     */
    @Test
    fun aSavedAddressChosenOnTheCourierTabIsTheLinesCourierAddress() {
        // Replaces the phone setUp wrote in the same session state, before the address calls
        // below.
        session.state["phone"] = "77011234567"
        // The only saved address, on Dostyk Avenue, which the final check expects.
        call("POST", "v1/profile/deliveryAddresses", """{"deliveryAddressInfo":{"addressName":"Work","territoryId":"1",
            "territoryName":"Almaty","hasMetro":false,"street":"Dostyk Avenue","house":"5","addressConfirmed":true}}""")
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        // The line starts as courier delivery to a different street, so only the saved address can
        // make the check pass.
        call("POST", "v1/cart2/obtainPoint/delivery",
            """{"deliveryAddressInfo":{"street":"Abay Avenue","house":"10"},"cartItemIds":[{"sku":"2001"}]}""")
        openCheckout()
        val groupTabs = { rows(Ordering2Fragment::class.java, R.id.recyclerView)
            .firstNotNullOfOrNull { it.findViewById<View>(R.id.deliveryTabsView)?.findViewById<TabLayout>(R.id.tabLayout) } }
        // More than one tab is needed for an unselected tab to exist.
        ScreenTestApp.idleUntil { (groupTabs()?.tabCount ?: 0) > 1 }
        // Selects the first tab that is not selected; with tabs courier (selected) and pickup,
        // index 1 is chosen, and that switch opens the delivery-method tabs.
        groupTabs()!!.run { getTabAt((0 until tabCount).first { getTabAt(it)?.isSelected == false })!!.select() }
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.deliveryMethodTabFragment }

        val tabs = { screen(ElneRelFragment::class.java)?.findViewById<TabLayout>(R.id.tabLayout) }
        ScreenTestApp.idleUntil { (tabs()?.tabCount ?: 0) > 1 }
        val courier = app.getString(R.string.delivery_method_tab_delivery_title)
        // The courier tab is found by its title string, not by its position.
        tabs()!!.run { getTabAt((0 until tabCount).first { getTabAt(it)?.text == courier })!!.select() }
        // Only rows with a textViewName are address rows; other rows in the list are left out.
        val addressRows = { rows(DeliveryMethodCourierFragment::class.java, R.id.recyclerView).filter { it.findViewById<View>(R.id.textViewName) != null } }
        // Exactly the one address saved above.
        ScreenTestApp.idleUntil { addressRows().size == 1 }
        // Selects the address through its clickable area; save then applies it.
        addressRows().single().findViewById<View>(R.id.viewClickableArea).performClick()
        screen(DeliveryMethodCourierFragment::class.java)!!.findViewById<View>(R.id.buttonSave).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.ordering2Fragment }
        val street = { call("POST", "v1/cart2", """{"cartResponse":"FULL2"}""").getAsJsonObject("data").getAsJsonObject("cartFull")
            .getAsJsonArray("obtainPoints")[0].asJsonObject.getAsJsonObject("deliveryInfo").getAsJsonObject("delivery")["street"]?.asString }
        // Polled, since the backend update may land after the checkout is back.
        ScreenTestApp.idleUntil { street() == "Dostyk Avenue" }
        assertEquals("Dostyk Avenue", street())
    }

    /** The quick filters (the availability ones of the points' filters): "Today" leaves the points ready today, the stores here. */
    @Test
    fun theTodayQuickFilterLeavesThePointsReadyToday() {
        openTabs()
        ScreenTestApp.idleUntil { names().size == stores.size + pickpoints.size }
        // The "Today" label; the chips are matched by content description against it.
        val today = app.getString(R.string.ordering2_self_point_filter_availability_today)
        // The quick filters are rows of a list on the tabs screen, laid out like the points.
        val chips = { rows(ElneRelFragment::class.java, R.id.recyclerViewQuickFilter) }
        ScreenTestApp.idleUntil { chips().any { it.contentDescription == today } }
        chips().first { it.contentDescription == today }.performClick()
        // Only the stores are ready today here, so the count drops to the number of stores.
        ScreenTestApp.idleUntil { names().size == stores.size }
        assertEquals(stores.map { it["name"].asString }, names())
    }

    /**
     * The points' filters, opened by the tabs' filter icon: a checked kind counts the points it leaves, "show" hands
     * the filters back to the tabs and the self-pickup list holds the points of that kind.
     */
    @Test
    fun theFiltersOpenedFromTheTabsNarrowThePointsToACheckedKind() {
        openTabs()
        ScreenTestApp.idleUntil { names().size == stores.size + pickpoints.size }
        // The filter item shows an action view, so its icon inside that view is tapped rather than
        // the menu item.
        screen(ElneRelFragment::class.java)!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
            .findItem(R.id.filter).actionView!!.findViewById<View>(R.id.imageViewIcon).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.deliveryMethodZenriDexFilterFragment }
        // The store kind's label; the kinds list is filtered down to the row with that text.
        val storesKind = app.getString(R.string.ordering2_self_point_filter_type_store)
        val kinds = { rows(DeliveryMethodZenriDexFilterFragment::class.java, R.id.recyclerView)
            .filter { it.findViewById<TextView>(R.id.textView)?.text?.toString() == storesKind } }
        ScreenTestApp.idleUntil { kinds().isNotEmpty() }
        // single() asserts exactly one store-kind row, tapped through its divider view.
        kinds().single().findViewById<View>(R.id.divider).performClick()

        val apply = { screen(DeliveryMethodZenriDexFilterFragment::class.java)!!.findViewById<TextView>(R.id.buttonApply) }
        // The apply label in its plural form for the number of stores: for 3 stores it is the
        // quantity-3 form with 3 filled in.
        val label = app.resources.getQuantityString(R.plurals.ordering2_self_point_filter_apply_label, stores.size, stores.size)
        ScreenTestApp.idleUntil { apply().text.toString() == label }
        assertEquals(label, apply().text.toString())
        apply().performClick()
        // Back on the tabs with the list repopulated before the count is checked.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.deliveryMethodTabFragment && names().isNotEmpty() }
        // After apply, only points of the store kind remain, so the count equals the number of
        // stores.
        ScreenTestApp.idleUntil { names().size == stores.size }
        assertEquals(stores.map { it["name"].asString }, names())
    }
}
