/*
 * Pays through the WebView payment screen against a local backend, without any real page
 * rendering. The first test creates an order, opens its card from the order history, and starts
 * card payment. It then posts the card to the page URL the WebView recorded, and hands the
 * backend's redirect to the fragment's WebViewClient. It then expects the card to show the order
 * paid and the backend to mark it paid. The second test opens the same screen directly with a
 * gift-card invoice and checks only the backend's record.
 */
package ru.belmevo.ordering.presentation.webviewpayment

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import backend.services.ServicesHandler
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.services.ScreenTestApp

/**
 * An unpaid order's card offers its payment tools; card online opens the bank's page (the address the backend
 * gave), and once the page took the card and came back to the success address, the backend confirms the payment and
 * the order card shows the order paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CardPaymentScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * body stays null for requests without one, such as the GET below.
     */
    private fun call(method: String, url: String, body: String? = null): JsonObject =
        JsonParser.parseString(backend.call(method, url, body)).asJsonObject

    private fun card() = ScreenTestApp.screen() as? OrderFragment

    /**
     * Null until the order card and its payment-status view exist.
     */
    private fun paymentStatus() =
        card()?.binding?.listContent?.viewPaymentStatus?.findViewById<TextView>(R.id.secondText)?.text?.toString()

    @Test
    fun cardOnlinePaysTheOrderInTheBankPage() {
        call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        val number = call("POST", "v1/cart/submit", "{}").getAsJsonObject("data").getAsJsonArray("orders")[0]
            .asJsonObject["orderNumber"].asString

        // The device has a WebView package (the bank's page shows in one).
        org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.android.webview" })
        val navController = ScreenTestApp.host(R.navigation.order_history_graph)
        val orders = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { (orders()?.childCount ?: 0) > 0 }
        orders()!!.getChildAt(0).performClick()
        // Also waits for non-empty text, because the view can exist before the status is bound.
        ScreenTestApp.idleUntil { paymentStatus() != null && paymentStatus()!!.isNotEmpty() }
        assertEquals("Not paid", paymentStatus())
        assertEquals(View.VISIBLE, card()!!.binding.listContent.viewPaymentTools.visibility)

        // The online card button is found inside the card payment block of the payment tools.
        card()!!.binding.listContent.viewPaymentTools.findViewById<View>(R.id.paymentBlockViewCard)
            .findViewById<View>(R.id.buttonOutOfPromo).performClick()
        val payment = { ScreenTestApp.screen() as? WebViewPaymentFragment }
        // Robolectric's WebView loads nothing. The shadow only records the last URL passed to it,
        // which is null until loading starts.
        val page = { payment()?.binding?.webView?.webView?.let { shadowOf(it).lastLoadedUrl } }
        ScreenTestApp.idleUntil { page() != null }
        assertEquals(R.id.webViewPaymentFragment, navController.currentDestination?.id)
        // The page the backend hands out is served by the same test server.
        assertTrue(page()!!.startsWith(backend.baseUrl() + "payment/page/"))

        // The bank's page takes the card and goes on to the app's success address.
        val redirect = call("POST", page()!!, """{"card":"4400 0000 0000 0001"}""").getAsJsonObject("data")["redirect"].asString
        assertTrue(redirect.startsWith("https://shop-kz.example/success"))
        val webView = payment()!!.binding.webView
        // Calling shouldOverrideUrlLoading directly stands in for the WebView following the
        // redirect. Returning true means the client handles the URL itself instead of loading it.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView.webView, redirect))

        // card() != null makes sure the status is read from the order card after the payment
        // screen has left.
        ScreenTestApp.idleUntil { card() != null && paymentStatus() == "Paid" }
        assertEquals(R.id.orderFragment, navController.currentDestination?.id)
        assertEquals(View.GONE, card()!!.binding.listContent.viewPaymentTools.visibility)
        // The backend's own order record must also have payment.isPayed set to true.
        assertTrue(call("GET", "v3/order/$number").getAsJsonObject("data").getAsJsonObject("order")
            .getAsJsonObject("payment")["isPayed"].asBoolean)
    }

    @Test
    fun aGiftCardInvoiceIsPaidInTheBankPage() {
        // The invoice the gift-card screen (CreateEgcFragment) opens this page with.
        val invoice = call("POST", "v1/egc/invoice",
            """{"summ":{"value":500000},"senderEmail":"me@mail.example","receiver":{"email":"friend@mail.example"}}""")
            .getAsJsonObject("data")["invoiceNumber"].asString
        // The WebView package is set in this test too, so it does not depend on the other test's
        // setup.
        org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.android.webview" })
        // opened over another screen, as in the app: the paid page goes back to it
        ScreenTestApp.host(R.navigation.order_history_graph).navigate(R.id.payment_graph,
            bundleOf("params" to WebViewPaymentParams(invoice, null, WebViewPaymentParams.Mode.CARD_PAYMENT)))
        val payment = { ScreenTestApp.screen() as? WebViewPaymentFragment }
        val page = { payment()?.binding?.webView?.webView?.let { shadowOf(it).lastLoadedUrl } }
        // Waits until the fragment has handed the invoice's page URL to the WebView.
        ScreenTestApp.idleUntil { page() != null }

        val redirect = call("POST", page()!!, """{"card":"4400 0000 0000 0001"}""").getAsJsonObject("data")["redirect"].asString
        val webView = payment()!!.binding.webView
        // The redirect is given to the client just as in the order test. This test asserts nothing
        // on screen afterwards.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView.webView, redirect))
        // Reads the invoice from the backend's ServicesHandler. The !! fails the check if the
        // invoice number is unknown.
        val paid = { backend.part(ServicesHandler::class.java).egcInvoices[invoice]!!.getAsJsonObject("payment")["isPayed"].asBoolean }
        ScreenTestApp.idleUntil { paid() }
        assertTrue(paid())
    }
}
