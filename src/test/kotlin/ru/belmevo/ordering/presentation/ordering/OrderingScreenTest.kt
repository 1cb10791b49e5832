/*
 * Places orders through the old checkout. Each test seeds a cart on the backend with the session's
 * token, opens the app's graph at the cart, taps continue, then next on the delivery-method
 * screen, and lands on OrderingFragment. openOrdering does that walk and returns the
 * NavController, so tests can wait on destinations and read back-stack arguments. Tests act on the
 * order screen's rows, found by a marker view inside RecyclerView children that rows() lays out.
 * They check results on screen and by reading the cart or order from the backend.
 * backendObtainPoints is 1 for a seeded cart and 0 once it is submitted.
 */
package ru.belmevo.ordering.presentation.ordering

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
import ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointViewHolder
import ru.belmevo.ordering.data.model.CartItemService
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticObtainPoint
import ru.belmevo.commoncore.data.model.Price
import app.analytics.events2.AddPaymentInfoEvent
import app.analytics.events2.BeginCheckoutEvent
import app.callbacks4.ItemCallback
import com.google.gson.Gson
import ru.belmevo.main.analytic.managers.analyticEventMapper
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import ru.belmevo.ordering.presentation.delivery.DeliveryMethodFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * A signed-in user's cart, its line picked up in a store and paid there, goes from the cart through the
 * delivery-method screen's "next" to the order screen, whose "place the order" submits it: the backend makes the order
 * and the submitted orders open (SeldeVo) with its number. An order to be paid online asks there for its prepayment
 * and its payment opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class OrderingScreenTest {

    /**
     * A fresh server per test instance, closed in tearDown.
     */
    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * The session whose token every call sends and which setUp installs in the app.
     */
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        // The signed-in user's phone, as the profile keeps it.
        session.state["phone"] = "+7 727 000 00 00"
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Each call sends the session's bearer token, so it acts on this user's cart; the body must
     * parse as a JSON object.
     */
    private fun call(method: String, path: String, body: String? = null): JsonObject =
        JsonParser.parseString(backend.call(method, path, body, "Bearer " + session.accessToken)).asJsonObject

    /**
     * Set by openCartTab; screen(), rows() and the texts checks read it, so they only work
     * afterwards.
     */
    private lateinit var activity: FragmentActivity

    private fun openCartTab(): NavController {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup(), so later layouts resolve its attributes.
        controller.get().setTheme(R.style.SmUiAppTheme)
        activity = controller.setup().get()
        // Destinations whose screens are not in the build yet get a plain fragment.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        val host = NavHostFragment()
        // commitNow adds the host synchronously, so its navController exists right away; as
        // primary navigation fragment it gets back presses.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host.navController.apply {
            // The whole app graph, started at cart_graph.
            graph = navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.cart_graph) }
        }
    }

    /**
     * Searches one level of children, the fragments under the host; the first instance of the
     * class wins, and the result is null when none is shown.
     */
    private fun screen(fragmentClass: Class<*>): View? = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .firstOrNull { fragmentClass.isInstance(it) }?.view

    /**
     * Empty when the screen or list is absent, so waits keep polling.
     */
    private fun rows(fragmentClass: Class<*>, listId: Int): List<View> {
        val list = screen(fragmentClass)?.findViewById<RecyclerView>(listId) ?: return emptyList()
        // Raw ints used as MeasureSpecs carry no mode bits, so both are UNSPECIFIED with these
        // sizes; layout then fixes the bounds at 1080 by 8000, and only rows within them are
        // created.
        list.measure(1080, 8000)
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * The cart's jacket picked up in store 101 (paid with [paymentMethod] when given), the owner named; then cart ->
     * delivery method -> ([beforeOrdering]) "next".
     */
    private fun openOrdering(paymentMethod: String?, courier: Boolean = false, beforeOrdering: () -> Unit = {}): NavController {
        // One unit of sku 2001; every later step works on this single line.
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        // What the pickup-store (or the courier's address), payment and owner screens send.
        val firstPoint = { cart: JsonObject -> cart.getAsJsonObject("data").getAsJsonObject("cart").getAsJsonArray("obtainPoints")[0].asJsonObject }
        // Courier: create a delivery point, read its id and give it an address; the setAddress
        // response is the cart read. Otherwise: pickup at shop 101.
        val point = firstPoint(if (courier) {
            val id = firstPoint(call("POST", "v2/cart/obtainPoint/delivery", """{"cartItemIds":[{"sku":"2001"}]}"""))["obtainPointId"].asString
            call("POST", "v2/cart/obtainPoint/$id/setAddress", """{"deliveryAddressInfo":{"street":"Abay Avenue","house":"10"}}""")
        } else {
            call("POST", "v1/cart/obtainPoint/internalPickup", """{"shopNumber":"101","cartItemIds":[{"sku":"2001"}]}""")
        })
        // The payment method belongs to the point's potential order. With null none is chosen,
        // which the test of an order without a payment method needs.
        val potentialOrderId = point.getAsJsonObject("potentialOrder")["id"].asString
        if (paymentMethod != null) call("POST", "v1/cart/order/$potentialOrderId/paymentMethods/", """{"paymentMethodId":"$paymentMethod"}""")
        // The owner the order screen's owner row shows.
        call("POST", "v1/cart/setOwner", """{"fio":"Aigerim S","email":"aigerim@example.kz"}""")

        val navController = openCartTab()
        val cartRows = { rows(CartFragment::class.java, R.id.recyclerViewCart) }
        ScreenTestApp.idleUntil { cartRows().any { it.findViewById<View>(R.id.buttonContinue) != null } }
        // Taps the continue row's secondButton, re-found each try, until the cart is no longer the
        // destination.
        ScreenTestApp.tapUntil({ cartRows().firstOrNull { it.findViewById<View>(R.id.buttonContinue) != null }?.findViewById(R.id.secondButton) }) {
            navController.currentDestination?.id != R.id.cartFragment
        }
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.deliveryMethodFragment }
        // The next button is a row in the delivery-method list, re-found on each call.
        val next = { rows(DeliveryMethodFragment::class.java, R.id.recyclerView).mapNotNull { it.findViewById<View>(R.id.buttonNext) }.firstOrNull() }
        ScreenTestApp.idleUntil { next() != null }
        // Runs once the delivery-method screen is ready and before next, so its changes are in
        // place when the order screen is built.
        beforeOrdering()
        next()!!.performClick()
        // The order screen is the destination each test starts from.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.orderingFragment }
        return navController
    }

    /**
     * Depth-first collection of every TextView's text under the view, EditTexts included; views
     * that are neither a TextView nor a group add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The number of obtain points in the backend's full cart: 1 for the seeded line, 0 once the
     * cart is submitted.
     */
    private fun backendObtainPoints() = call("GET", "v1/cart?cartResponse=FULL").getAsJsonObject("data").getAsJsonObject("cartFull")
        .getAsJsonArray("obtainPoints").size()

    @Test
    fun aStorePickupOrderIsPlacedAndItsSubmittedOrderOpens() {
        val navController = openOrdering("IN_STORE")

        // The owner row and the footer's total.
        val ownerRow = { rows(OrderingFragment::class.java, R.id.recyclerView).firstOrNull { it.findViewById<View>(R.id.contactInfo) != null } }
        ScreenTestApp.idleUntil { ownerRow() != null }
        // The owner row shows the name setOwner sent in openOrdering.
        assertEquals("Aigerim S", ownerRow()!!.findViewById<TextView>(R.id.fio).text.toString())
        val ordering = screen(OrderingFragment::class.java)!!
        assertEquals(true, ordering.findViewById<TextView>(R.id.textViewTotal).text.isNotBlank())

        ordering.findViewById<View>(R.id.buttonMakeOrder).performClick()
        // Place the order must lead to the submitted-orders screen.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.seldeVoFragment }
        // The submitted numbers are that destination's argument; single() asserts exactly one
        // order was made.
        val orderNumbers = navController.currentBackStackEntry!!.arguments!!.getStringArray("orderNumbers")!!.toList()
        val order = call("GET", "v3/order/${orderNumbers.single()}").getAsJsonObject("data").getAsJsonObject("order")
        // The order on the backend is a pickup order paid in store, as seeded.
        assertEquals("PICKUP", order.getAsJsonObject("deliveryInfo").getAsJsonObject("type")["value"].asString)
        assertEquals("IN_STORE", order.getAsJsonObject("payment").getAsJsonObject("paymentMethod")["paymentMethod"].asString)
        // The cart is empty after the submit.
        assertEquals(0, backendObtainPoints())
    }

    /** An order whose payment method is not chosen is not submitted: the screen stays and the backend keeps the cart. */
    @Test
    fun anOrderWithoutAPaymentMethodIsNotSubmitted() {
        // No payment method is posted, so the order screen's check must refuse the submit.
        val navController = openOrdering(null)
        val ordering = { screen(OrderingFragment::class.java)!! }
        // The filled total shows the screen has loaded before the tap.
        ScreenTestApp.idleUntil { ordering().findViewById<TextView>(R.id.textViewTotal).text.isNotBlank() }

        ordering().findViewById<View>(R.id.buttonMakeOrder).performClick()
        val message = app.getString(R.string.ordering_validation_payment)
        // The message is searched anywhere in the activity's window.
        ScreenTestApp.idleUntil { texts(activity.window.decorView).contains(message) }
        assertEquals(true, texts(activity.window.decorView).contains(message))
        assertEquals(R.id.orderingFragment, navController.currentDestination?.id)
        // The cart still has its one point, so nothing was submitted.
        assertEquals(1, backendObtainPoints())
    }

    /** The owner's "change" opens the owner screen (ObviBex); the new name is saved as the cart's owner and shown here. */
    @Test
    fun theOwnerRenamedOnItsScreenIsTheOrdersOwner() {
        val navController = openOrdering("IN_STORE")
        val ownerRow = { rows(OrderingFragment::class.java, R.id.recyclerView).firstOrNull { it.findViewById<View>(R.id.contactInfo) != null } }
        ScreenTestApp.idleUntil { ownerRow() != null }
        // The owner row's change opens the owner form.
        ownerRow()!!.findViewById<View>(R.id.buttonChange).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.obviBexFragment }

        val form = { screen(ru.belmevo.ordering.presentation.obvibex.ObviBexFragment::class.java)!! }
        // setText on the form's name field before save.
        form().findViewById<android.widget.EditText>(R.id.fioEditText).setText("Aigerim Sadykova")
        form().findViewById<View>(R.id.saveButton).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.orderingFragment }
        // Polled, since the row is rebound only after the screen returns.
        ScreenTestApp.idleUntil { ownerRow()?.findViewById<TextView>(R.id.fio)?.text?.toString() == "Aigerim Sadykova" }
        assertEquals("Aigerim Sadykova", ownerRow()!!.findViewById<TextView>(R.id.fio).text.toString())
        // The name is also the cart's owner on the backend, not only on screen.
        assertEquals("Aigerim Sadykova", call("GET", "v1/cart?cartResponse=FULL").getAsJsonObject("data").getAsJsonObject("cartFull")
            .getAsJsonObject("owner")["fio"].asString)
    }

    /**
     * An order to be paid online: among the submitted orders, "finish" first asks for its prepayment (and stays), and
     * its electronic gift card block opens that payment.
     */
    @Test
    fun aSubmittedOrderToPayOnlineAsksForPrepaymentAndOpensItsPayment() {
        // ONLINE makes the order one to be paid online.
        val navController = openOrdering("ONLINE")
        val ordering = { screen(OrderingFragment::class.java)!! }
        ScreenTestApp.idleUntil { ordering().findViewById<TextView>(R.id.textViewTotal).text.isNotBlank() }
        ordering().findViewById<View>(R.id.buttonMakeOrder).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.seldeVoFragment }

        val seldeVoRows = { rows(ru.belmevo.ordering.presentation.seldevo.SeldeVoFragment::class.java, R.id.recyclerViewOrders) }
        val orderRow = { seldeVoRows().firstOrNull { it.findViewById<View>(R.id.textViewOrderNumber) != null } }
        // Waits for both the order row and a row with a button, since they are bound separately.
        ScreenTestApp.idleUntil { orderRow() != null && seldeVoRows().any { it.findViewById<View>(R.id.button) != null } }
        val number = navController.currentBackStackEntry!!.arguments!!.getStringArray("orderNumbers")!!.single()
        assertEquals("Order $number", orderRow()!!.findViewById<TextView>(R.id.textViewOrderNumber).text.toString())

        // The first row with a button is the finish action in the submitted-orders list.
        seldeVoRows().first { it.findViewById<View>(R.id.button) != null }.findViewById<View>(R.id.button).performClick()
        // The latest dialog while it is showing; null once it is dismissed.
        val sheet = { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        ScreenTestApp.idleUntil { sheet() != null }
        assertEquals(true, texts(sheet()!!.window!!.decorView).contains(app.getString(R.string.payment_order_need_prepayment_title)))
        // Asking for prepayment leaves the destination unchanged.
        assertEquals(R.id.seldeVoFragment, navController.currentDestination?.id)
        // OK closes the sheet before the gift card block is used.
        sheet()!!.findViewById<View>(R.id.buttonOk).performClick()

        // The order row offers the electronic gift card payment for an online order.
        val giftCard = orderRow()!!.findViewById<View>(R.id.buttonGiftCardOnline)
        assertEquals(View.VISIBLE, giftCard.visibility)
        giftCard.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.giftCardTypeFragment }
        assertEquals(R.id.giftCardTypeFragment, navController.currentDestination?.id)
    }

    /**
     * A user who is not signed in sees the agreements at the end of the order; the order is refused until the
     * privacy checkbox is ticked, then it is placed.
     */
    @Test
    fun anOrderOfAUserNotSignedInWaitsForThePrivacyAgreement() {
        val navController = openOrdering("IN_STORE") {
            // Written while the delivery-method screen is showing and before next, so the order
            // screen sees a user who is not signed in.
            app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", false).apply()
        }
        // The row holding the privacy agreement; it appears only for that user.
        val privacyRow = { rows(OrderingFragment::class.java, R.id.recyclerView).firstOrNull { it.findViewById<View>(R.id.infoCheckboxPrivacy) != null } }
        ScreenTestApp.idleUntil { privacyRow() != null }
        val ordering = { screen(OrderingFragment::class.java)!! }
        ScreenTestApp.idleUntil { ordering().findViewById<TextView>(R.id.textViewTotal).text.isNotBlank() }

        ordering().findViewById<View>(R.id.buttonMakeOrder).performClick()
        // The privacy message the refused submit must show.
        val message = app.getString(R.string.ordering_validation_privacy)
        ScreenTestApp.idleUntil { texts(activity.window.decorView).contains(message) }
        assertEquals(R.id.orderingFragment, navController.currentDestination?.id)
        // The refused submit left the cart's point on the backend.
        assertEquals(1, backendObtainPoints())

        // Ticks the checkbox inside the privacy view; the same button then places the order.
        privacyRow()!!.findViewById<View>(R.id.infoCheckboxPrivacy).findViewById<View>(R.id.checkbox).performClick()
        ordering().findViewById<View>(R.id.buttonMakeOrder).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.seldeVoFragment }
        // Submitted this time: the cart has no points left.
        assertEquals(0, backendObtainPoints())
    }

    /**
     * The order lists its obtain point: the store pickup with the store's address; its "someone else receives"
     * switch opens the receiver screen, and the receiver saved there shows on the point.
     */
    @Test
    fun theObtainPointShowsItsStoreAndTheReceiverChosenForIt() {
        val navController = openOrdering("IN_STORE")
        val pointRow = { rows(OrderingFragment::class.java, R.id.recyclerView).firstOrNull { it.findViewById<View>(R.id.obtainPointReceiverView) != null } }
        ScreenTestApp.idleUntil { pointRow() != null }
        // The backend's address for the store the point was set to.
        val shopAddress = call("GET", "v1/cart?cartResponse=FULL").getAsJsonObject("data").getAsJsonObject("cartFull")
            .getAsJsonArray("obtainPoints")[0].asJsonObject.getAsJsonObject("deliveryInfo").getAsJsonObject("intPickup")["shopAddress"].asString
        val addressRow = pointRow()!!.findViewById<View>(R.id.deliveryInfoItemViewAddress)
        // The point's address row must show that same address.
        assertEquals(shopAddress, addressRow.findViewById<TextView>(R.id.textViewDescription).text.toString())

        // The "someone else receives" switch opens the receiver form.
        pointRow()!!.findViewById<View>(R.id.switchView).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.orderReceiverFragment }
        val form = { screen(ru.belmevo.ordering.presentation.orderreceiver.OrderReceiverFragment::class.java)!! }
        form().findViewById<TextView>(R.id.editTextFio).text = "Daniyar K"
        form().findViewById<TextView>(R.id.editTextPhone).text = "+7 701 123 45 67"
        form().findViewById<View>(R.id.buttonSave).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.orderingFragment }
        // Polled until the point row is rebound with the saved receiver.
        ScreenTestApp.idleUntil { pointRow()?.findViewById<TextView>(R.id.textViewFio)?.text?.toString() == "Daniyar K" }
        assertEquals("Daniyar K", pointRow()!!.findViewById<TextView>(R.id.textViewFio).text.toString())
    }

    /**
     * A courier point offers its days from tomorrow, each with its times; the day and then the time picked on
     * the order screen are the point's on the backend.
     */
    @Test
    fun theCourierDayAndTimePickedAreThePointsOnTheBackend() {
        // A courier point, paid to the courier, with the address set in openOrdering.
        openOrdering("TO_COURIER", courier = true)
        // The children of the inner item list under listId, in the row that holds the day choices;
        // empty while any part is missing.
        val choices = { listId: Int ->
            val row = rows(OrderingFragment::class.java, R.id.recyclerView).firstOrNull { it.findViewById<View>(R.id.dateTimeFirst) != null }
            val list = row?.findViewById<View>(listId)?.findViewById<RecyclerView>(R.id.recyclerViewItems)
            list?.let { (0 until it.childCount).map(it::getChildAt) }.orEmpty()
        }
        // The point's courier info as the backend holds it.
        val courier = { call("GET", "v1/cart?cartResponse=FULL").getAsJsonObject("data").getAsJsonObject("cartFull")
            .getAsJsonArray("obtainPoints")[0].asJsonObject.getAsJsonObject("deliveryInfo").getAsJsonObject("delivery") }
        // Days start tomorrow, so the second day (index 1) is two days from today: on day N, index
        // 0 is N+1 and index 1 is N+2.
        val day = java.time.LocalDate.now().plusDays(2).toString()
        ScreenTestApp.idleUntil { choices(R.id.dateTimeFirst).size > 1 }
        choices(R.id.dateTimeFirst)[1].performClick()
        // Before a choice the field can be JSON null, and asString on JsonNull throws, hence the
        // takeIf.
        ScreenTestApp.idleUntil { courier()["receivingDateFrom"]?.takeIf { !it.isJsonNull }?.asString == day }
        // The screen shows that day chosen (its own outline), with its times.
        val outline = { row: Int -> (choices(R.id.dateTimeFirst)[row] as com.google.android.material.card.MaterialCardView).strokeColor }
        // The picked day's outline differs from the first day's.
        ScreenTestApp.idleUntil { outline(1) != outline(0) }

        // The chosen day offers three times.
        ScreenTestApp.idleUntil { choices(R.id.dateTimeSecond).size == 3 }
        choices(R.id.dateTimeSecond)[2].performClick()
        // The third time is the backend's 18:00-22:00 slot.
        ScreenTestApp.idleUntil { courier()["receivingTimeSlot"]?.takeIf { !it.isJsonNull }?.asString == "18:00-22:00" }
        // Picking the time left the day unchanged.
        assertEquals(day, courier()["receivingDateFrom"].asString)
        assertEquals("18:00-22:00", courier()["receivingTimeSlot"].asString)
    }

    /**
     * The courier point's address "change" opens the saved delivery addresses to choose from; the one chosen
     * there is the point's address on the backend.
     */
    @Test
    fun aSavedAddressChosenForTheCourierIsThePointsAddress() {
        // A user the profile knows (saved addresses are a signed-in user's).
        session.state["phone"] = "77011234567"
        // Both addresses share house 10. Home is on Abay Avenue, the street the courier point
        // already has, so only choosing Work changes the street.
        for ((name, street) in listOf("Home" to "Abay Avenue", "Work" to "Dostyk Avenue")) {
            call("POST", "v1/profile/deliveryAddresses", """{"deliveryAddressInfo":{"addressName":"$name","territoryId":"1",
                "territoryName":"Almaty","hasMetro":false,"street":"$street","house":"10","addressConfirmed":true}}""")
        }
        val navController = openOrdering("TO_COURIER", courier = true)
        val pointRow = { rows(OrderingFragment::class.java, R.id.recyclerView).firstOrNull { it.findViewById<View>(R.id.deliveryInfoItemViewAddress) != null } }
        ScreenTestApp.idleUntil { pointRow() != null }
        // The change inside the address row opens the saved address list.
        pointRow()!!.findViewById<View>(R.id.deliveryInfoItemViewAddress).findViewById<View>(R.id.buttonChange).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.deliveryAddressListFragment }

        // Fragment matches the first fragment under the host, here the address list; only rows
        // with textViewName are addresses.
        val addressRows = { rows(Fragment::class.java, R.id.recyclerView).filter { it.findViewById<View>(R.id.textViewName) != null } }
        // Both saved addresses listed.
        ScreenTestApp.idleUntil { addressRows().size == 2 }
        addressRows().first { it.findViewById<TextView>(R.id.textViewName).text.toString() == "Work" }
            .findViewById<View>(R.id.viewClickableArea).performClick()
        // Save on that same screen applies the selected address.
        screen(Fragment::class.java)!!.findViewById<View>(R.id.buttonSave).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.orderingFragment }
        val street = { call("GET", "v1/cart?cartResponse=FULL").getAsJsonObject("data").getAsJsonObject("cartFull")
            .getAsJsonArray("obtainPoints")[0].asJsonObject.getAsJsonObject("deliveryInfo").getAsJsonObject("delivery")["street"]?.asString }
        // Polled, since the backend update may land after navigation back.
        ScreenTestApp.idleUntil { street() == "Dostyk Avenue" }
        assertEquals("Dostyk Avenue", street())
    }

    /** A service row's info icon shows the service's description; its checkbox, not the icon, changes the selection. */
    @Test
    fun aServicesInfoIconShowsItsDescription() {
        openOrdering("IN_STORE")
        val list = { screen(OrderingFragment::class.java)?.findViewById<RecyclerView>(R.id.recyclerView) }
        // The first row whose view holder is an ObtainPointViewHolder; its products adapter
        // carries the service listener.
        val point = { rows(OrderingFragment::class.java, R.id.recyclerView).map { list()!!.getChildViewHolder(it) }.filterIsInstance<ObtainPointViewHolder>().firstOrNull() }
        ScreenTestApp.idleUntil { point() != null }
        val kzt = { value: Int -> Price(value, "KZT") }
        // A service built in the test, with the description the dialog must show.
        val service = CartItemService("wrap", "Gift wrapping", "Wrapped in paper with a ribbon", kzt(500), kzt(500), kzt(0), false, null, "line-1")

        // Calls the info listener directly rather than tapping an icon.
        point()!!.productsAdapter.onServiceItemListener.onInfoClick(service)
        // Texts of the latest showing dialog; empty while none is shown.
        val shown = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts).orEmpty() }
        ScreenTestApp.idleUntil { shown().isNotEmpty() }
        assertEquals(true, shown().contains("Wrapped in paper with a ribbon"))
    }

    /** The checkout's and the payment choice's events report the cart's total as its products cost. */
    @Test
    fun theCheckoutAndPaymentEventsReportTheCartsTotalAsItsProductsCost() {
        openOrdering("IN_STORE")
        ScreenTestApp.idleUntil { screen(OrderingFragment::class.java)?.findViewById<TextView>(R.id.textViewTotal)?.text?.isNotBlank() == true }
        // The full cart as the app stores it; !! requires it to be loaded, which the filled total
        // waited for.
        val cart = runBlocking { app.component.fullCartStorage.get().getCart() }!!
        val mapper = analyticEventMapper()
        // The two events are built from that stored cart, the payment one also from its first
        // obtain point.
        val events = listOf<price.rules.ItemCollector>(BeginCheckoutEvent(AnalyticCart.Cart(cart)),
            AddPaymentInfoEvent("IN_STORE", AnalyticObtainPoint.Cart(cart.obtainPoints[0]), AnalyticCart.Cart(cart)))
        // onItem fills each event's items through the mapper; the single item is turned into JSON
        // by Gson to read its field names.
        val params = events.map { (it as ItemCallback).onItem(mapper); Gson().toJsonTree(it.items.single()).asJsonObject }

        // The mapper's own total for the cart, the expected products_cost.
        val total = mapper.getTotalPrice(AnalyticCart.Cart(cart))
        assertEquals(true, total > 0)
        // Both events report that total as products_cost.
        assertEquals(listOf(total, total), params.map { it["products_cost"].asInt })
        // Only the checkout event's discount is compared with the mapper's total discount.
        assertEquals(mapper.getTotalDiscount(AnalyticCart.Cart(cart)), params[0]["discount_amount"].asInt)
    }
}
