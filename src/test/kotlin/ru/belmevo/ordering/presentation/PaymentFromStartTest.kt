package ru.belmevo.ordering.presentation

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.call
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ss.halykepay.HalykEpaySDK
import com.ss.halykepay.data.KEY_AUTH_CONFIG
import com.ss.halykepay.data.KEY_INVOICE
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.ui.EpayActivity
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowWebView
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.DeviceStart
import ru.belmevo.app.FromStart
import ru.belmevo.app.FromStart.nav
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.ordering.presentation.sberpaystart.TaldaVelStartActivity
import ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.sbp.presentation.spb.SbpBottomSheetFragment
import ru.belmevo.services.ScreenTestApp
import java.time.Duration
import java.util.Calendar
import com.ss.halykepay.R as EpayR

/**
 * From the start: a signed-in user's unpaid order opened by its link (belmevo://order/NO) through
 * DeepLinkStartActivity into MainActivity, paid with the tools its card offers; the submitted orders after the checkout
 * (reached from the cart's link) pay with Halyk ePay through HalykEpaySDK and EpayActivity.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentFromStartTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(false)
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FromStart.start(backend)
        session.state["phone"] = "+7 727 000 00 00"
        useSession(app, session)
        FromStart.loadConfig(backend)
        // the checkout's settings (ePay on) as the splash of an earlier start stored them
        runBlocking { DeviceStart.component().orderingRemoteConfigManagerProvider.get().updateConfiguration(useCache = false) }
        // the device has a WebView package (the bank's page shows in one)
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
    }

    @After
    fun tearDown() = backend.close()

    private fun call(method: String, path: String, body: String? = null): JsonObject =
        JsonParser.parseString(backend.call(method, path, body, "Bearer " + session.accessToken)).asJsonObject

    /** An order the user placed earlier, to pay online: its card opened by its link. */
    private fun openUnpaidOrder(): MainActivity {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        val number = call("POST", "v1/cart/submit", "{}").getAsJsonObject("data").getAsJsonArray("orders")[0]
            .asJsonObject["orderNumber"].asString
        val main = FromStart.open("belmevo://order/$number", R.id.orderFragment)
        ScreenTestApp.idleUntil { tools(main)?.visibility == View.VISIBLE }
        return main
    }

    private fun card(main: MainActivity) = FromStart.screen(main) as? OrderFragment

    private fun tools(main: MainActivity) = card(main)?.binding?.listContent?.viewPaymentTools

    private fun paymentStatus(main: MainActivity) =
        card(main)?.binding?.listContent?.viewPaymentStatus?.findViewById<TextView>(R.id.secondText)?.text?.toString()

    private fun pay(main: MainActivity, tool: Int) = tools(main)!!.findViewById<View>(tool).findViewById<View>(R.id.buttonOutOfPromo).performClick()

    /** The shown screen's list rows, laid out on a tall screen. */
    private fun rows(main: MainActivity, listId: Int): List<View> {
        val list = FromStart.screen(main)?.view?.findViewById<RecyclerView>(listId) ?: return emptyList()
        list.measure(1080, 8000)
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Waits for [done] while EpayActivity runs (its intro holds the token's answer back a second on the main looper's clock). */
    private fun epayIdleUntil(done: () -> Boolean) = ScreenTestApp.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** The card offers the order's tools this device can pay with (no Google Pay, Samsung Pay or SberPay here); the chosen one opens. */
    @Test
    fun theOrderCardOffersTheUsableToolsAndOpensTheChosenOne() {
        val main = openUnpaidOrder()
        val blocks = listOf(R.id.paymentBlockViewCard, R.id.paymentBlockViewGooglePay, R.id.paymentBlockViewFasterPaymentSystem,
            R.id.paymentBlockViewSamsungPay, R.id.paymentBlockViewTaldaVel, R.id.buttonGiftCardOnline)
        assertEquals(listOf(R.id.paymentBlockViewCard, R.id.paymentBlockViewFasterPaymentSystem, R.id.buttonGiftCardOnline),
            blocks.filter { tools(main)!!.findViewById<View>(it).visibility == View.VISIBLE })

        tools(main)!!.findViewById<View>(R.id.buttonGiftCardOnline).performClick()
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.giftCardTypeFragment }
        assertEquals(R.id.giftCardTypeFragment, main.nav().currentDestination?.id)
    }

    /** The card tool opens the bank's page; once it took the card, the app confirms the payment and the card shows the order paid. */
    @Test
    fun theCardToolPaysInTheBankPage() {
        val main = openUnpaidOrder()
        assertEquals("Not paid", paymentStatus(main))
        val status = { card(main)!!.binding.listContent.viewPaymentStatus.findViewById<TextView>(R.id.secondText) }
        ScreenTestApp.idleUntil { status().width > 0 }
        assertTrue("the payment status line is laid out 0 px wide", status().width > 0)
        pay(main, R.id.paymentBlockViewCard)
        val payment = { FromStart.screen(main) as? WebViewPaymentFragment }
        val page = { payment()?.binding?.webView?.webView?.let { shadowOf(it).lastLoadedUrl } }
        ScreenTestApp.idleUntil { page() != null }
        assertTrue(page()!!.startsWith(backend.baseUrl() + "payment/page/"))

        // the bank's page takes the card and goes on to the app's success address
        val redirect = call("POST", page()!!, """{"card":"4400 0000 0000 0001"}""").getAsJsonObject("data")["redirect"].asString
        val webView = payment()!!.binding.webView
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView.webView, redirect))
        ScreenTestApp.idleUntil { paymentStatus(main) == "Paid" }
        assertEquals("Paid", paymentStatus(main))
        assertEquals(View.GONE, tools(main)!!.visibility)
    }

    /**
     * After the checkout (from the cart's link), the submitted order's card tool pays with Halyk ePay: the
     * backend's invoice goes to HalykEpaySDK.launchEpay, which opens EpayActivity for its result; the card typed in the
     * SDK's form pays the invoice (the ePay service posts to the backend), the SDK's success screen closes with the result, and the submitted
     * orders read the order again, paid. The SDK's screens in between (intro, card form, loading, success) talk to the
     * backend's ePay stand-in.
     */
    @Test
    fun theSubmittedOrderPaysWithHalykEpay() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        val potentialOrder = call("POST", "v1/cart/obtainPoint/internalPickup", """{"shopNumber":"101","cartItemIds":[{"sku":"2001"}]}""")
            .getAsJsonObject("data").getAsJsonObject("cart").getAsJsonArray("obtainPoints")[0].asJsonObject
            .getAsJsonObject("potentialOrder")["id"].asString
        call("POST", "v1/cart/order/$potentialOrder/paymentMethods/", """{"paymentMethodId":"ONLINE"}""")
        call("POST", "v1/cart/setOwner", """{"fio":"Aigerim S","email":"aigerim@example.kz"}""")
        val main = FromStart.open("belmevo://cart", R.id.cartFragment)
        val cartContinue = { rows(main, R.id.recyclerViewCart).firstOrNull { it.findViewById<View>(R.id.buttonContinue) != null } }
        ScreenTestApp.idleUntil { cartContinue() != null }
        ScreenTestApp.tapUntil({ cartContinue()?.findViewById(R.id.secondButton) }) { main.nav().currentDestination?.id != R.id.cartFragment }
        val next = { rows(main, R.id.recyclerView).firstNotNullOfOrNull { it.findViewById<View>(R.id.buttonNext) } }
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.deliveryMethodFragment && next() != null }
        next()!!.performClick()
        val total = { FromStart.screen(main)?.view?.findViewById<TextView>(R.id.textViewTotal)?.text }
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.orderingFragment && !total().isNullOrBlank() }
        ScreenTestApp.tapUntil({ FromStart.screen(main)?.view?.findViewById(R.id.buttonMakeOrder) }) { main.nav().currentDestination?.id != R.id.orderingFragment }
        val orderTools = { rows(main, R.id.recyclerViewOrders).firstNotNullOfOrNull { it.findViewById<View>(R.id.viewPaymentTools) } }
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.seldeVoFragment && orderTools()?.visibility == View.VISIBLE }
        val number = main.nav().currentBackStackEntry!!.arguments!!.getStringArray("orderNumbers")!!.single()

        orderTools()!!.findViewById<View>(R.id.paymentBlockViewCard).findViewById<View>(R.id.buttonOutOfPromo).performClick()
        // the first activity started for ePay's result (the main screen may have started others before)
        var forEpay: ShadowActivity.IntentForResult? = null
        ScreenTestApp.idleUntil {
            forEpay = generateSequence { shadowOf(main).nextStartedActivityForResult }
                .firstOrNull { it.requestCode == HalykEpaySDK.EPAY_SDK_REQUEST_CODE } ?: forEpay
            forEpay != null
        }
        val started = forEpay!!
        assertEquals(HalykEpaySDK.EPAY_SDK_REQUEST_CODE, started.requestCode)
        assertEquals(EpayActivity::class.java.name, started.intent.component!!.className)
        val invoice = started.intent.getSerializableExtra(KEY_INVOICE) as Invoice
        val totalCost = call("GET", "v3/order/$number").getAsJsonObject("data").getAsJsonObject("order")
            .getAsJsonObject("totals").getAsJsonObject("totalCost")["value"].asLong
        assertEquals(totalCost / 100.0, invoice.amount, 0.0)
        assertEquals("epay-client-secret", (started.intent.getSerializableExtra(KEY_AUTH_CONFIG) as AuthConfig).clientSecret)

        // the SDK takes a token for the invoice and reads the terminal and the shop's look from the ePay stand-in (its
        // base address set by DeviceStart.storeSettings), then shows its card form; the card pays without 3-D Secure
        val epay = Robolectric.buildActivity(EpayActivity::class.java, started.intent).setup().get()
        val epayNav = (epay.supportFragmentManager.findFragmentById(EpayR.id.navHostFragment) as NavHostFragment).navController
        epayIdleUntil { epay.findViewById<View>(EpayR.id.cardNumberEditText) != null }
        epay.findViewById<EditText>(EpayR.id.cardNumberEditText).setText("4111111111111111")
        epay.findViewById<EditText>(EpayR.id.cardMonthEditText).setText("12")
        epay.findViewById<EditText>(EpayR.id.cardYearEditText).setText("%02d".format((Calendar.getInstance()[Calendar.YEAR] + 3) % 100))
        epay.findViewById<EditText>(EpayR.id.cardCvvEditText).setText("123")
        epay.findViewById<View>(EpayR.id.payButtonTextView).performClick()
        epayIdleUntil { epayNav.currentDestination?.id == EpayR.id.paymentSuccessFragment && epay.findViewById<View>(EpayR.id.closeButtonTextView) != null }
        assertEquals(EpayR.id.paymentSuccessFragment, epayNav.currentDestination!!.id)
        epay.findViewById<View>(EpayR.id.closeButtonTextView).performClick()
        assertTrue(epay.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(epay).resultCode)

        shadowOf(main).receiveResult(started.intent, shadowOf(epay).resultCode, shadowOf(epay).resultIntent)
        ScreenTestApp.idleUntil { orderTools()?.visibility == View.GONE }
        assertEquals(View.GONE, orderTools()!!.visibility)
    }

    /** SBP lists the banks; the picked bank's app opens the order's SBP link, and back in the app the paid order shows paid. */
    @Test
    fun sbpOpensThePickedBanksAppAndTheOrderIsPaidOnReturn() {
        val main = openUnpaidOrder()
        pay(main, R.id.paymentBlockViewFasterPaymentSystem)
        val banks = { FromStart.shown<SbpBottomSheetFragment>(main)?.dialog?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { (banks()?.childCount ?: 0) > 0 }
        assertEquals(listOf("Steppe Bank", "Altyn Savings"), (0 until banks()!!.childCount)
            .map { banks()!!.getChildAt(it).findViewById<TextView>(R.id.textViewName).text.toString() })
        banks()!!.getChildAt(0).performClick()
        ScreenTestApp.idleUntil { FromStart.shown<SbpBottomSheetFragment>(main) == null }
        val bankLink = generateSequence { shadowOf(main).nextStartedActivity }.last()
        assertEquals(Uri.parse("bank100000000111://qr.nspk.example/pay/sbp-1"), bankLink.data)

        // the bank app pays the link; the user comes back to the card, which checks the payment
        backend.call("POST", "sbp/pay/sbp-1", "{}")
        val host = card(main)!!.requireParentFragment()
        host.parentFragmentManager.beginTransaction().setMaxLifecycle(host, Lifecycle.State.CREATED).commitNow()
        host.parentFragmentManager.beginTransaction().setMaxLifecycle(host, Lifecycle.State.RESUMED).commitNow()
        ScreenTestApp.idleUntil { paymentStatus(main) == "Paid" }
        assertEquals("Paid", paymentStatus(main))
    }

    /** SberPay opens its app with the order's link; its return link from outside reaches TaldaVelStartActivity and the card shows the order paid. */
    @Test
    fun sberPaysReturnLinkComesBackThroughTaldaVelStartActivity() {
        val sberPayApp = ComponentName("pay.taldavel", "pay.taldavel.PayActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(sberPayApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(sberPayApp,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("taldavel") })
        val main = openUnpaidOrder()
        ScreenTestApp.idleUntil { tools(main)!!.findViewById<View>(R.id.paymentBlockViewTaldaVel).visibility == View.VISIBLE }
        pay(main, R.id.paymentBlockViewTaldaVel)
        ScreenTestApp.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val link = shadowOf(main).nextStartedActivity.data!!
        assertEquals("taldavel", link.scheme)

        // SberPay pays and opens the app's return link
        val redirect = call("POST", "payment/page/${link.lastPathSegment}", """{"card":"4111111111111111"}""")
            .getAsJsonObject("data")["redirect"].asString
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        assertEquals(TaldaVelStartActivity::class.java.name, app.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        val returned = Robolectric.buildActivity(TaldaVelStartActivity::class.java, back).setup().get()
        ScreenTestApp.idleUntil { paymentStatus(main) == "Paid" }
        assertEquals("Paid", paymentStatus(main))
        assertTrue(returned.isFinishing)
    }
}
