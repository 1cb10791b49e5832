package ru.belmevo.ordering.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.call
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import helper.PersgateTagsHelper
import kz.belmevo.android.app.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.DeviceStart
import ru.belmevo.app.FromStart
import ru.belmevo.app.FromStart.nav
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.ordering.presentation.cart.views.PromoCodeView
import ru.belmevo.ordering.presentation.cartreceiver.CartReceiverFragment
import ru.belmevo.ordering.presentation.countselector.CountSelectorFragment
import ru.belmevo.ordering.presentation.giftcard.info.GiftCardDialogFragment
import ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputFragment
import ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDialogFragment
import ru.belmevo.ordering.presentation.notinstallmentproducts.NotInstallmentProductsFragment
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.ordering.presentation.orders.order.ordercancel.SelectOrderCancelReasonFragment
import ru.belmevo.ordering.presentation.pickupautoinfo.PickupAutoInfoFragment
import ru.belmevo.ordering.presentation.selsaria.SelsaRiaFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * From the start: the cart's and orders' links (belmevo://cart, belmevo://profile/order_history,
 * belmevo://order/NO) opened from outside through DeepLinkStartActivity into MainActivity, then the job's steps on the
 * real screens, for a signed-in user (a guest where the job is a guest's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class CheckoutFromStartTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(false).apply { state["phone"] = "+7 727 000 00 00" }
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FromStart.start(backend)
        useSession(app, session)
        FromStart.loadConfig(backend)
    }

    @After
    fun tearDown() = backend.close()

    private fun call(method: String, path: String, body: String? = null, token: String = session.accessToken): JsonObject =
        JsonParser.parseString(backend.call(method, path, body, "Bearer $token")).asJsonObject

    private fun view(main: MainActivity): View? = FromStart.screen(main)?.view

    /** The shown screen's list [listId], laid out tall enough for all its rows. */
    private fun rows(main: MainActivity, listId: Int = R.id.recyclerView): List<View> {
        val list = view(main)?.findViewById<RecyclerView>(listId) ?: return emptyList()
        list.measure(1080, 8000)
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(view: View?, id: Int): String? =
        view?.findViewById<TextView>(id)?.text?.toString()?.replace('\u00a0', ' ')?.replace('\u202f', ' ')

    /** The cart's lines as the user reads them: name, count and line total. */
    private fun lines(main: MainActivity): List<String> = rows(main, R.id.recyclerViewCart)
        .filter { it.findViewById<View>(R.id.counterView) != null }
        .map { row -> listOf(R.id.textViewName, R.id.textViewCount, R.id.textViewMainPrice).joinToString(" | ") { text(row, it)!! } }

    private fun total(main: MainActivity): String? = rows(main, R.id.recyclerViewCart)
        .mapNotNull { it.findViewById<TextView>(R.id.textViewTotal) }.firstOrNull { it.visibility == View.VISIBLE }
        ?.let { text(it, R.id.textViewTotal) }

    private fun addToCart(vararg skus: Pair<String, Int>, token: String = session.accessToken) {
        val list = skus.joinToString(",") { (sku, n) -> """{"id":{"skuId":"$sku"},"quantity":$n}""" }
        call("POST", "v2/cart/add", """{"productList":[$list]}""", token)
    }

    /** Taps [button] while [screen] stays (ScreenTestApp.tapUntil), until [done]. */
    private fun tapWhile(main: MainActivity, screen: Int, button: () -> View?, done: () -> Boolean) =
        ScreenTestApp.tapUntil({ if (main.nav().currentDestination?.id == screen) button() else null }, done)

    /** The cart link, then the checkout row's "to checkout", until [destination] shows. */
    private fun toCheckout(destination: Int): MainActivity {
        val main = FromStart.open("belmevo://cart", R.id.cartFragment)
        val checkout = { rows(main, R.id.recyclerViewCart).firstOrNull { it.findViewById<View>(R.id.buttonContinue) != null } }
        tapWhile(main, R.id.cartFragment, { checkout()?.findViewById(R.id.secondButton) }) {
            main.nav().currentDestination?.id == destination && view(main) != null
        }
        assertEquals(destination, main.nav().currentDestination?.id)
        return main
    }

    /** A submitted order of the jacket, picked up in store 101 (the order's card links to it): its number. */
    private fun submittedOrder(): String {
        addToCart("2001" to 1)
        call("POST", "v1/cart/obtainPoint/internalPickup", """{"shopNumber":"101","cartItemIds":[{"sku":"2001"}]}""")
        return call("POST", "v1/cart/submit", "{}").getAsJsonObject("data").getAsJsonArray("orders")[0].asJsonObject["orderNumber"].asString
    }

    private fun order(number: String): JsonObject = call("GET", "v3/order/$number").getAsJsonObject("data").getAsJsonObject("order")

    /** The cart link shows the lines; a count chosen in a line's count sheet changes the line and the total. */
    @Test
    fun theCartLinkShowsTheLinesAndANewCountChangesTheTotal() {
        addToCart("3001" to 2, "2001" to 1)
        val main = FromStart.open("belmevo://cart", R.id.cartFragment)
        ScreenTestApp.idleUntil { lines(main).size == 2 && total(main) != null }
        assertEquals(listOf("Calmflow yoga mat | 2 | 3 980 ₸", "Northpeak rain jacket | 1 | 8 990 ₸"), lines(main).sorted())
        assertEquals("Total: 12 970 ₸", total(main))
        // the list, laid out by the screen again, is as wide as the screen's content (its rows' layouts expect it)
        val list = view(main)!!.findViewById<View>(R.id.recyclerViewCart).apply { requestLayout() }
        ScreenTestApp.idleUntil { !list.isLayoutRequested }
        assertEquals((list.parent as View).width, list.width)

        rows(main, R.id.recyclerViewCart).first { text(it, R.id.textViewName) == "Calmflow yoga mat" && it.findViewById<View>(R.id.counterView) != null }
            .findViewById<View>(R.id.counterView).performClick()
        ScreenTestApp.idleUntil { FromStart.shown<CountSelectorFragment>(main)?.dialog != null }
        val sheet = FromStart.shown<CountSelectorFragment>(main)!!.dialog!!
        sheet.findViewById<NumberPicker>(R.id.numberPicker).value = 3
        sheet.findViewById<View>(R.id.buttonApply).performClick()
        ScreenTestApp.idleUntil { total(main) == "Total: 14 960 ₸" }
        assertEquals(listOf("Calmflow yoga mat | 3 | 5 970 ₸", "Northpeak rain jacket | 1 | 8 990 ₸"), lines(main).sorted())
        assertEquals("Total: 14 960 ₸", total(main))
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty())

    /** The view around the shown text [text] of MainActivity's screen that takes a tap, as a user's finger finds it. */
    private fun tapTarget(main: MainActivity, text: String): View? {
        var view = view(main)?.let(::all)?.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view
    }

    /** A cart holding a product that has similar products shows its lines, and its city row opens the city choice. */
    @Test
    fun aCartWithSimilarProductsShowsItsLinesAndItsCityRowOpensTheCities() {
        addToCart("100142" to 1)
        val main = FromStart.open("belmevo://cart", R.id.cartFragment)
        ScreenTestApp.idleUntil { lines(main).isNotEmpty() }
        assertEquals(listOf("Swiftfoot Run 2 running shoes | 1"), lines(main).map { it.substringBeforeLast(" |") })

        val cities = { view(main)?.takeIf { main.nav().currentDestination?.id == R.id.selectCityFragment }?.let(::all).orEmpty()
            .mapNotNull { (it as? TextView)?.text?.toString() } }
        ScreenTestApp.tapUntil({ rows(main, R.id.recyclerViewCart); tapTarget(main, "Choose your city") }) { "Astana" in cities() }
        assertTrue(cities().toString(), "Almaty" in cities() && "Astana" in cities())
    }

    /** A promo code typed in the cart is applied with its "Apply": a wrong one gets the backend's reason over the cart, RUN10 its 10 % off. */
    @Test
    fun aPromoCodeTypedInTheCartIsAppliedWithItsButton() {
        addToCart("2001" to 1)
        val main = FromStart.open("belmevo://cart", R.id.cartFragment)
        val promo = { rows(main, R.id.recyclerViewCart).firstNotNullOfOrNull { it as? PromoCodeView } }
        ScreenTestApp.idleUntil { promo() != null && total(main) != null }
        val field = { promo()!!.findViewById<EditText>(R.id.editTextPromoCode) }
        val apply = { promo()?.findViewById<View>(R.id.buttonApply)?.takeIf { it.isShown } }
        val message = { main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }

        field().setText("NOPE77")
        assertTrue("no Apply for a typed code", apply() != null)
        apply()!!.performClick()
        ScreenTestApp.idleUntil { message() != null }
        assertEquals("Promo code NOPE77 is not valid", message())

        field().setText("RUN10")
        ScreenTestApp.tapUntil(apply) { total(main) == "Total: 8 091 ₸" }
        assertEquals("Total: 8 091 ₸", total(main))
    }

    /** A guest (an anonymous session, not signed in) going to checkout from the cart link is offered to sign in. */
    @Test
    fun aGuestGoingToCheckoutIsOfferedToSignIn() {
        val guest = backend.newSession(true)
        useSession(app, guest)
        DeviceStart.component().profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", false).commit()
        addToCart("2001" to 1, token = guest.accessToken)

        toCheckout(R.id.authSuggestionFragment)
    }

    /** With instalments on (the ordering config as loaded at start), the cart link's instalment block lists the lines that can't be bought so. */
    @Test
    fun theCartLinksInstalmentBlockListsTheLinesThatCantBeBoughtInInstalments() {
        addToCart("3001" to 1, "2001" to 1)
        runBlocking { DeviceStart.component().orderingRemoteConfigManagerProvider.get().updateConfiguration(useCache = false) }
        val main = FromStart.open("belmevo://cart", R.id.cartFragment)
        val showProducts = { rows(main, R.id.recyclerViewCart).mapNotNull { it.findViewById<View>(R.id.buttonShowProducts) }.firstOrNull { it.isShown } }
        ScreenTestApp.idleUntil { showProducts() != null }
        showProducts()!!.performClick()
        val names = { FromStart.shown<NotInstallmentProductsFragment>(main)?.view?.let { rows(main, R.id.recyclerViewInstallmentProducts) }.orEmpty()
            .map { text(it, R.id.textViewName) } }
        ScreenTestApp.idleUntil { names().isNotEmpty() }
        assertEquals(R.id.notInstallmentProductsFragment, main.nav().currentDestination?.id)
        assertEquals(listOf("Calmflow yoga mat"), names())
    }

    /** The jacket picked up in store 101, paid there, the owner named; the cart link's checkout, "next", then "place the order". */
    private fun placeOrder(): MainActivity {
        addToCart("2001" to 1)
        val point = call("POST", "v1/cart/obtainPoint/internalPickup", """{"shopNumber":"101","cartItemIds":[{"sku":"2001"}]}""")
            .getAsJsonObject("data").getAsJsonObject("cart").getAsJsonArray("obtainPoints")[0].asJsonObject
        call("POST", "v1/cart/order/${point.getAsJsonObject("potentialOrder")["id"].asString}/paymentMethods/", """{"paymentMethodId":"IN_STORE"}""")
        call("POST", "v1/cart/setOwner", """{"fio":"Aigerim S","email":"aigerim@example.kz"}""")
        val main = toCheckout(R.id.deliveryMethodFragment)
        val next = { rows(main).firstNotNullOfOrNull { it.findViewById<View>(R.id.buttonNext) } }
        ScreenTestApp.idleUntil { next() != null }
        next()!!.performClick()
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.orderingFragment && text(view(main), R.id.textViewTotal)?.isNotBlank() == true }
        tapWhile(main, R.id.orderingFragment, { view(main)?.findViewById(R.id.buttonMakeOrder) }) {
            main.nav().currentDestination?.id == R.id.seldeVoFragment && view(main) != null
        }
        assertEquals(R.id.seldeVoFragment, main.nav().currentDestination?.id)
        return main
    }

    /** A signed-in user's cart, from the cart link through checkout, is placed: the backend has the order. */
    @Test
    fun anOrderIsPlacedFromTheCartLink() {
        val main = placeOrder()
        val number = main.nav().currentBackStackEntry!!.arguments!!.getStringArray("orderNumbers")!!.single()
        assertEquals("PICKUP", order(number).getAsJsonObject("deliveryInfo").getAsJsonObject("type")["value"].asString)
        assertEquals(0, call("GET", "v1/cart?cartResponse=FULL").getAsJsonObject("data").getAsJsonObject("cartFull").getAsJsonArray("obtainPoints").size())
    }

    /**
     * The new checkout chosen (the ordering config as last fetched with cart2 on, and the user's tag as the debug tags
     * screen sets it): the cart link's checkout opens Ordering2Fragment.
     */
    private fun toNewCheckout(): MainActivity {
        val config = call("POST", "v1/configuration/ordering").getAsJsonObject("data").apply { addProperty("cart2Enabled", true) }
        app.getSharedPreferences("pref_ordering_remote_config", Context.MODE_PRIVATE).edit().putString("configuration", config.toString()).commit()
        (DeviceStart.component().tagsHelperProvider.get() as PersgateTagsHelper).apply { setModifiedTags(listOf("new_cart_checkout_app")); setUseModifiedTags(true) }
        ScreenTestApp.idleUntil { DeviceStart.component().orderingRemoteConfigManagerProvider.get().getConfiguration().cart2Enabled }
        // the toggle reads them once, before this start's splash fetches the configuration again
        DeviceStart.component().orderingFeatureToggleProvider.get()
        return toCheckout(R.id.ordering2Fragment)
    }

    /** With the new checkout: from the cart link, its own-store group places the order. */
    @Test
    fun theNewCheckoutPlacesTheOrderFromTheCartLink() {
        addToCart("2001" to 1)
        val point = call("POST", "v1/cart2/obtainPoint/internalPickup", """{"shopNumber":"101","cartItemsByOrders":[{"cartItemIds":[{"sku":"2001"}]}]}""")
            .getAsJsonObject("data").getAsJsonObject("cart").getAsJsonArray("obtainPoints")[0].asJsonObject
        call("POST", "v1/cart2/order/${point.getAsJsonObject("potentialOrder")["id"].asString}/paymentMethods", """{"paymentMethodId":"IN_STORE"}""")
        val main = toNewCheckout()
        val points = { rows(main).firstNotNullOfOrNull { it.findViewById<RecyclerView>(R.id.recyclerViewObtainPoints) }?.childCount ?: 0 }
        ScreenTestApp.idleUntil { points() > 0 }
        // the group's banner and its totals' header show their views one under another
        val stacked = { id: Int -> view(main)!!.findViewById<ViewGroup>(id).let { group -> (0 until group.childCount).map(group::getChildAt)
            .filter { it.visibility == View.VISIBLE }.zipWithNext().all { (above, below) -> below.top >= above.bottom } } }
        assertTrue(stacked(R.id.tabContent) && stacked(R.id.headerView))
        view(main)!!.findViewById<View>(R.id.buttonMakeOrder).performClick()
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.seldeVoFragment }
        val number = main.nav().currentBackStackEntry!!.arguments!!.getStringArray("orderNumbers")!!.single()
        assertEquals("PICKUP", order(number).getAsJsonObject("deliveryInfo").getAsJsonObject("type")["value"].asString)
    }

    /** In the new checkout: its receiver row opens the receiver screen; the name and e-mail saved there are the cart's owner. */
    @Test
    fun theReceiverChosenInTheNewCheckoutIsTheCartsOwner() {
        addToCart("2001" to 1)
        val main = toNewCheckout()
        val edit = { rows(main).firstNotNullOfOrNull { it.findViewById<View>(R.id.buttonEditOwner) } }
        ScreenTestApp.idleUntil { edit() != null }
        edit()!!.performClick()
        ScreenTestApp.idleUntil { FromStart.shown<CartReceiverFragment>(main)?.view != null }
        FromStart.shown<CartReceiverFragment>(main)!!.requireView().apply {
            findViewById<TextView>(R.id.editTextFio).text = "Ivan Petrov"
            findViewById<TextView>(R.id.editTextEmail).text = "ivan@example.com"
            findViewById<View>(R.id.buttonSave).performClick()
        }
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.ordering2Fragment }
        val owner = call("POST", "v1/cart2", """{"cartResponse":"FULL2"}""").getAsJsonObject("data").getAsJsonObject("cartFull").getAsJsonObject("owner")
        assertEquals("Ivan Petrov ivan@example.com", "${owner["fio"].asString} ${owner["email"].asString}")
    }

    /** On the checkout's delivery-method screen, the line's courier tab sends it by courier. */
    @Test
    fun theCourierTabSendsTheLineByCourier() {
        addToCart("2001" to 1)
        val main = toCheckout(R.id.deliveryMethodFragment)
        val tabs = { rows(main).firstNotNullOfOrNull { it.findViewById<TabLayout>(R.id.tabLayout) } }
        ScreenTestApp.idleUntil { tabs() != null }
        tabs()!!.getTabAt(1)!!.select()
        tabs()!!.getTabAt(0)!!.select()
        val methods = { call("GET", "v1/cart?cartResponse=FULL").getAsJsonObject("data").getAsJsonObject("cartFull")
            .getAsJsonArray("obtainPoints").map { it.asJsonObject.getAsJsonObject("deliveryInfo")["shippingMethod"].asString } }
        ScreenTestApp.idleUntil { methods().isNotEmpty() }
        assertEquals(listOf("DELIVERY"), methods())
    }

    /**
     * The order link's card, its gift card block: a plastic card's number and a wrong PIN, refused under the PIN;
     * the right PIN, then "pay"; the card is spent.
     */
    @Test
    fun anOrderIsPaidWithAPlasticGiftCard() {
        val number = submittedOrder()
        val main = FromStart.open("belmevo://order/$number", R.id.orderFragment)
        val card = { FromStart.screen(main) as? OrderFragment }
        ScreenTestApp.idleUntil { card()?.binding?.listContent?.viewPaymentTools?.visibility == View.VISIBLE }
        card()!!.binding.listContent.viewPaymentTools.findViewById<View>(R.id.buttonGiftCardOnline).performClick()

        ScreenTestApp.idleUntil { FromStart.shown<GiftCardTypeDialogFragment>(main)?.view != null }
        FromStart.shown<GiftCardTypeDialogFragment>(main)!!.requireView().apply {
            findViewById<RadioButton>(R.id.radioButtonPlastic).isChecked = true
            findViewById<View>(R.id.buttonNext).performClick()
        }
        ScreenTestApp.idleUntil { FromStart.shown<GiftCardInputFragment>(main)?.view != null }
        val input = FromStart.shown<GiftCardInputFragment>(main)!!.requireView()
        input.findViewById<TextView>(R.id.editTextCardNumber).text = "6000000000001"
        input.findViewById<TextView>(R.id.editTextPinCode).text = "9999"
        input.findViewById<View>(R.id.buttonNext).performClick()
        val pinError = { input.findViewById<TextInputLayout>(R.id.textInputLayoutPinCode).error?.toString() }
        ScreenTestApp.idleUntil { pinError() != null }
        assertEquals("The PIN is incorrect", pinError())
        input.findViewById<TextView>(R.id.editTextPinCode).text = "1234"
        input.findViewById<View>(R.id.buttonNext).performClick()
        val giftCard = { FromStart.shown<GiftCardDialogFragment>(main)?.view }
        ScreenTestApp.idleUntil { text(giftCard(), R.id.textViewComparisonResultText)?.isNotEmpty() == true }
        giftCard()!!.findViewById<View>(R.id.buttonPay).performClick()

        // The backend's check of the card now refuses it as used (a refused call throws, naming the status).
        val check = { runCatching { call("POST", "v1/giftCard/validate", """{"orderNumber":"$number","giftCardNumber":"6000000000001","giftCardPin":"1234"}""") } }
        ScreenTestApp.idleUntil { check().isFailure }
        assertEquals("POST v1/giftCard/validate: 400", check().exceptionOrNull()?.message)
    }

    /** After the submit, the submitted orders' "finish" thanks for the order, and "to the order" opens it. */
    @Test
    fun thankYouAfterTheSubmitLeadsToTheOrder() {
        val main = placeOrder()
        val number = main.nav().currentBackStackEntry!!.arguments!!.getStringArray("orderNumbers")!!.single()
        val finish = { rows(main, R.id.recyclerViewOrders).firstNotNullOfOrNull { it.findViewById<View>(R.id.button) } }
        ScreenTestApp.idleUntil { finish() != null && rows(main, R.id.recyclerViewOrders).any { it.findViewById<View>(R.id.textViewOrderNumber) != null } }
        finish()!!.performClick()
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.thankYouForOrderFragment && view(main) != null }
        val toOrder = view(main)!!.findViewById<TextView>(R.id.buttonToOrders)
        assertEquals("To the order", toOrder.text.toString())

        toOrder.performClick()
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.orderFragment }
        assertEquals(number, main.nav().currentBackStackEntry!!.arguments!!.getString("number"))
    }

    /** The order history link lists my orders, newest first; a row opens its order's card with its lines. */
    @Test
    fun theOrderHistoryLinkListsMyOrdersAndOpensOne() {
        val first = submittedOrder()
        val second = submittedOrder()
        val main = FromStart.open("belmevo://profile/order_history", R.id.ordersFragment)
        ScreenTestApp.idleUntil { rows(main).size == 2 }
        assertEquals(listOf("Order $second", "Order $first"), rows(main).map { text(it, R.id.textViewNumber) })

        rows(main)[1].performClick()
        val products = { (FromStart.screen(main) as? OrderFragment)?.view?.let { rows(main, R.id.recyclerViewProducts) }.orEmpty() }
        ScreenTestApp.idleUntil { products().isNotEmpty() }
        assertEquals(first, main.nav().currentBackStackEntry!!.arguments!!.getString("number"))
        assertEquals(listOf("Northpeak rain jacket"), products().map { text(it, R.id.name) })
    }

    /** The order link's card cancels the order with a reason and a comment; the card and the backend say cancelled. */
    @Test
    fun anOrderIsCancelledWithAReason() {
        val number = submittedOrder()
        val main = FromStart.open("belmevo://order/$number", R.id.orderFragment)
        val card = { FromStart.screen(main) as? OrderFragment }
        val status = { card()?.binding?.listContent?.orderStatusView?.let { text(it, R.id.textView) } }
        ScreenTestApp.idleUntil { status() == "Placed" }
        card()!!.binding.listContent.buttonCancelOrder.performClick()

        val reasons = { (FromStart.screen(main) as? SelectOrderCancelReasonFragment)?.let { rows(main, R.id.recyclerViewCancelReasons) }.orEmpty() }
        ScreenTestApp.idleUntil { reasons().size == 2 }
        reasons()[1].performClick()
        ScreenTestApp.idleUntil { view(main)?.findViewById<View>(R.id.textInputLayoutComment)?.visibility == View.VISIBLE }
        view(main)!!.findViewById<TextView>(R.id.editTextComment).text = "Ordered by mistake"
        view(main)!!.findViewById<View>(R.id.buttonSend).performClick()
        ScreenTestApp.idleUntil { status() == "Cancelled" }
        assertEquals("Cancelled", status())
        assertEquals(true, order(number)["isCancelled"].asBoolean)
    }

    /**
     * The order link's card, its curbside button: "I am at the parking", the store's parking code scanned, the order
     * code, the car's number; the wait screen shows the car's place in the queue.
     */
    @Test
    fun curbsidePickupPutsTheCarInTheQueue() {
        val number = submittedOrder()
        val main = FromStart.open("belmevo://order/$number", R.id.orderFragment)
        val delivery = { (FromStart.screen(main) as? OrderFragment)?.binding?.listContent?.delivery }
        ScreenTestApp.idleUntil { delivery()?.root?.visibility == View.VISIBLE }
        delivery()!!.actionButton.performClick()
        ScreenTestApp.idleUntil { FromStart.shown<PickupAutoInfoFragment>(main)?.view != null }
        FromStart.shown<PickupAutoInfoFragment>(main)!!.requireView().findViewById<View>(R.id.buttonGetOnParking).performClick()

        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.parkingCodeScannerFragment && view(main) != null }
        // What the camera's decoder hands the scanner for a frame with the store's code in it.
        val barcodeView = view(main)!!.findViewById<DecoratedBarcodeView>(R.id.qrScanner).barcodeView
        (BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(barcodeView) as BarcodeCallback)
            .barcodeResult(BarcodeResult(Result("101", null, null, BarcodeFormat.QR_CODE), null))
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.orderCodeVerificationFragment && view(main) != null }
        view(main)!!.findViewById<EditText>(R.id.smsCodeEditText).setText("4321")
        view(main)!!.findViewById<View>(R.id.buttonContinue).performClick()

        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.carNumberFragment && view(main) != null }
        view(main)!!.findViewById<EditText>(R.id.carNumberEditText).setText("А123ВС")
        ScreenTestApp.idleUntil { (FromStart.screen(main) as? SelsaRiaFragment)?.view != null }
        assertEquals("1", text(view(main), R.id.textViewQueueNumber))
    }
}
