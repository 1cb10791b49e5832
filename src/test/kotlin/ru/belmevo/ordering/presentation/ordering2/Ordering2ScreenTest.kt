package ru.belmevo.ordering.presentation.ordering2

import android.content.Context
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * With the new cart on (the ordering remote config's cart2Enabled and the user's new_cart_checkout_app tag): the
 * cart's "continue" opens the new checkout (Ordering2Fragment), which shows the line's own-store obtain point with its
 * totals and places the order; the backend has the order after.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class Ordering2ScreenTest {

    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        session.state["phone"] = "+7 727 000 00 00"
        useSession(app, session)
        // The new cart on: the ordering configuration as last fetched, with cart2Enabled, and the user's tag (as the
        // debug tags screen sets them).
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
        // Destinations whose screens are not in the build yet get a plain fragment.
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

    /** Once the new cart is on, the cart tab's "continue" (tapped until the cart is left) to the new checkout. */
    private fun openNewCheckout(): NavController {
        val config = app.component.orderingRemoteConfigManagerProvider.get()
        ScreenTestApp.idleUntil { config.getConfiguration().cart2Enabled }

        val navController = openCartTab()
        val cartRows = { rows(CartFragment::class.java, R.id.recyclerViewCart) }
        ScreenTestApp.idleUntil { cartRows().any { it.findViewById<View>(R.id.buttonContinue) != null } }
        ScreenTestApp.tapUntil({ cartRows().firstOrNull { it.findViewById<View>(R.id.buttonContinue) != null }?.findViewById(R.id.secondButton) }) {
            navController.currentDestination?.id != R.id.cartFragment
        }
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.ordering2Fragment }
        return navController
    }

    private fun screen(fragmentClass: Class<*>): View? = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .firstOrNull { fragmentClass.isInstance(it) }?.view

    private fun rows(fragmentClass: Class<*>, listId: Int): List<View> {
        val list = screen(fragmentClass)?.findViewById<RecyclerView>(listId) ?: return emptyList()
        list.measure(1080, 8000)
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theNewCheckoutShowsTheObtainPointAndPlacesTheOrder() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        // What the new checkout's own-store and payment screens send (cart2).
        val point = call("POST", "v1/cart2/obtainPoint/internalPickup",
            """{"shopNumber":"101","cartItemsByOrders":[{"cartItemIds":[{"sku":"2001"}]}]}""")
            .getAsJsonObject("data").getAsJsonObject("cart").getAsJsonArray("obtainPoints")[0].asJsonObject
        val potentialOrderId = point.getAsJsonObject("potentialOrder")["id"].asString
        call("POST", "v1/cart2/order/$potentialOrderId/paymentMethods", """{"paymentMethodId":"IN_STORE"}""")
        val navController = openNewCheckout()

        // The own-store group: its banner (the store's address) and the obtain point's lines, payment and totals.
        val pickupGroup = { rows(Ordering2Fragment::class.java, R.id.recyclerView).firstOrNull { it.findViewById<View>(R.id.selfObtainOption) != null } }
        ScreenTestApp.idleUntil { pickupGroup() != null && pickupGroup()!!.findViewById<RecyclerView>(R.id.recyclerViewObtainPoints).childCount > 0 }
        val group = pickupGroup()!!
        assertEquals(
            point.getAsJsonObject("deliveryInfo").getAsJsonObject("intPickup")["shopAddress"].asString,
            group.findViewById<TextView>(R.id.textViewDescription).text.toString()
        )
        val obtainPoint = group.findViewById<RecyclerView>(R.id.recyclerViewObtainPoints).getChildAt(0)
        val total = point.getAsJsonObject("potentialOrder").getAsJsonObject("totals").getAsJsonObject("totalCost")["value"].asLong / 100
        assertTrue(texts(obtainPoint.findViewById(R.id.totalsView)).any { it.replace(Regex("\\D"), "") == total.toString() })

        screen(Ordering2Fragment::class.java)!!.findViewById<View>(R.id.buttonMakeOrder).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.seldeVoFragment }
        val orderNumbers = navController.currentBackStackEntry!!.arguments!!.getStringArray("orderNumbers")!!.toList()
        val order = call("GET", "v3/order/${orderNumbers.single()}").getAsJsonObject("data").getAsJsonObject("order")
        assertEquals("PICKUP", order.getAsJsonObject("deliveryInfo").getAsJsonObject("type")["value"].asString)
        assertEquals("IN_STORE", order.getAsJsonObject("payment").getAsJsonObject("paymentMethod")["paymentMethod"].asString)
    }

    /** The receiver row of the new checkout opens the receiver screen; the name and e-mail saved there reach the cart. */
    @Test
    fun theReceiverEditedFromTheNewCheckoutReachesTheCart() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        val navController = openNewCheckout()

        // No name yet: the receiver row asks for one.
        val editReceiver = { rows(Ordering2Fragment::class.java, R.id.recyclerView).firstNotNullOfOrNull { it.findViewById<View>(R.id.buttonEditOwner) } }
        ScreenTestApp.idleUntil { editReceiver() != null }
        editReceiver()!!.performClick()
        ScreenTestApp.idleUntil { screen(ru.belmevo.ordering.presentation.cartreceiver.CartReceiverFragment::class.java) != null }

        val form = screen(ru.belmevo.ordering.presentation.cartreceiver.CartReceiverFragment::class.java)!!
        form.findViewById<TextView>(R.id.editTextFio).text = "Ivan Petrov"
        form.findViewById<TextView>(R.id.editTextEmail).text = "ivan@example.com"
        form.findViewById<View>(R.id.buttonSave).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.ordering2Fragment }

        val owner = call("POST", "v1/cart2", """{"cartResponse":"FULL2"}""").getAsJsonObject("data").getAsJsonObject("cartFull").getAsJsonObject("owner")
        assertEquals("Ivan Petrov", owner["fio"].asString)
        assertEquals("ivan@example.com", owner["email"].asString)
    }

    /**
     * With the new cart on: the cart's instalment block lists the lines that can't be bought in instalments, read
     * from the new cart (which the cart tab itself doesn't load).
     */
    @Test
    fun withTheNewCartOnTheInstalmentBlockListsTheLinesThatCantBeBoughtInInstalments() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1},{"id":{"skuId":"2001"},"quantity":1}]}""")
        val config = app.component.orderingRemoteConfigManagerProvider.get()
        ScreenTestApp.idleUntil { config.getConfiguration().cart2Enabled }

        val navController = openCartTab()
        val showProducts = { rows(CartFragment::class.java, R.id.recyclerViewCart).mapNotNull { it.findViewById<View>(R.id.buttonShowProducts) }.firstOrNull { it.isShown } }
        ScreenTestApp.idleUntil { showProducts() != null }
        showProducts()!!.performClick()
        val names = { rows(ru.belmevo.ordering.presentation.notinstallmentproducts.NotInstallmentProductsFragment::class.java,
            R.id.recyclerViewInstallmentProducts).map { it.findViewById<TextView>(R.id.textViewName).text.toString() } }
        ScreenTestApp.idleUntil { names().isNotEmpty() }
        assertEquals(R.id.notInstallmentProductsFragment, navController.currentDestination?.id)
        assertEquals(listOf("Calmflow yoga mat"), names())
    }

    /**
     * From the new checkout: the group of lines with no way to get them yet offers "choose a delivery method",
     * which opens the delivery-method tabs for those lines.
     */
    @Test
    fun theLinesWithNoWayYetOpenTheDeliveryMethodTabs() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        val navController = openNewCheckout()

        val choose = { rows(Ordering2Fragment::class.java, R.id.recyclerView)
            .firstNotNullOfOrNull { it.findViewById<View>(R.id.emptyView)?.findViewById<View>(R.id.buttonAction) } }
        ScreenTestApp.idleUntil { choose() != null }
        choose()!!.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.deliveryMethodTabFragment }
        assertEquals(R.id.deliveryMethodTabFragment, navController.currentDestination?.id)
        // Leaving the app parcels the screen's arguments, the ids of the lines that the backend sent among them.
        Parcel.obtain().apply { writeBundle(navController.saveState()) }.recycle()
    }

    /**
     * The new checkout's courier group "change" (a signed-in user) opens the saved addresses to choose from, as
     * a bottom sheet over the checkout; the one chosen there is the courier point's address on the backend.
     */
    @Test
    fun aSavedAddressChosenForTheNewCheckoutsCourierIsThePointsAddress() {
        // A user the profile knows (saved addresses are a signed-in user's).
        session.state["phone"] = "77011234567"
        call("POST", "v1/profile/deliveryAddresses", """{"deliveryAddressInfo":{"addressName":"Work","territoryId":"1",
            "territoryName":"Almaty","hasMetro":false,"street":"Dostyk Avenue","house":"5","addressConfirmed":true}}""")
        val navController = openCourierAddressChoice()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.deliveryAddressListDialogFragment }

        val addressRows = { rows(BottomSheetDialogFragment::class.java, R.id.recyclerView).filter { it.findViewById<View>(R.id.textViewName) != null } }
        ScreenTestApp.idleUntil { addressRows().size == 1 }
        addressRows().single().findViewById<View>(R.id.viewClickableArea).performClick()
        screen(BottomSheetDialogFragment::class.java)!!.findViewById<View>(R.id.buttonSave).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.ordering2Fragment }
        val street = { call("POST", "v1/cart2", """{"cartResponse":"FULL2"}""").getAsJsonObject("data").getAsJsonObject("cartFull")
            .getAsJsonArray("obtainPoints")[0].asJsonObject.getAsJsonObject("deliveryInfo").getAsJsonObject("delivery")["street"]?.asString }
        ScreenTestApp.idleUntil { street() == "Dostyk Avenue" }
        assertEquals("Dostyk Avenue", street())
    }

    /** A signed-in user with no saved address: the address choice goes straight on to the address form. */
    @Test
    fun withoutSavedAddressesTheCourierAddressChoiceOpensTheAddressForm() {
        session.state["phone"] = "77011234567"
        val navController = openCourierAddressChoice()

        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.deliveryAddressFragment }
        assertEquals(R.id.deliveryAddressFragment, navController.currentDestination?.id)
    }

    /** The cart with a courier line, its "continue" to the new checkout, and the courier group's address "change". */
    private fun openCourierAddressChoice(): NavController {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        call("POST", "v1/cart2/obtainPoint/delivery",
            """{"deliveryAddressInfo":{"street":"Abay Avenue","house":"10"},"cartItemIds":[{"sku":"2001"}]}""")
        val navController = openNewCheckout()
        val change = { rows(Ordering2Fragment::class.java, R.id.recyclerView)
            .firstNotNullOfOrNull { it.findViewById<View>(R.id.deliveryTabContentView)?.findViewById<View>(R.id.buttonChange) } }
        ScreenTestApp.idleUntil { change() != null }
        change()!!.performClick()
        return navController
    }
}
