/*
 * Creates a paid order through backend calls: add to cart, submit, ask for a payment URL, post a
 * card to the returned page, and confirm. It then hosts the order history graph, opens the first
 * order's card and its receipt sheet, and checks the email shown there. Finally it checks that the
 * sheet's button starts a VIEW intent whose URL contains the order number. Each screen step is
 * polled with idleUntil, because the data loads asynchronously.
 */
package ru.belmevo.ordering.presentation.receipt

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/** A paid order's card offers its e-receipt; the sheet tells where it was sent (the profile's email) and opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ReceiptScreenTest {

    private val backend = BackendServer.start()
    /**
     * The phone is written into the session's state before setUp signs the session in.
     */
    private val session = backend.newSession(false).apply { state["phone"] = "77011234567" }

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Parses the response body as JSON. asJsonObject throws if the body is not an object.
     */
    private fun post(url: String, body: String): JsonObject =
        JsonParser.parseString(backend.call("POST", url, body, session.accessToken)).asJsonObject

    @Test
    fun thePaidOrdersReceiptOpensFromItsCard() {
        post("v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        // The order number is taken from the first entry of data.orders in the submit response.
        val number = post("v1/cart/submit", "{}").getAsJsonObject("data").getAsJsonArray("orders")[0].asJsonObject["orderNumber"].asString
        val page = post("v1/payment/url", """{"orderNumber":"$number","urlSuccess":"https://shop.example/success","urlFail":"https://shop.example/fail"}""")
            .getAsJsonObject("data")["paymentUrl"].asString
        // page is the full URL the backend returned, so the card is posted straight to it.
        post(page, """{"card":"4400000000000001"}""")
        post("v1/payment/confirm", """{"orderNumber":"$number","acquiringParams":""}""")

        ScreenTestApp.host(R.navigation.order_history_graph)
        val orders = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { (orders()?.childCount ?: 0) > 0 }
        orders()!!.getChildAt(0).performClick()
        val card = { ScreenTestApp.screen() as? OrderFragment }
        // The receipt button is clicked only after it becomes visible, which means the order has
        // loaded.
        ScreenTestApp.idleUntil { card()?.binding?.listContent?.buttonReceipt?.visibility == View.VISIBLE }

        card()!!.binding.listContent.buttonReceipt.performClick()
        // The sheet is looked for among the card's sibling fragments, and its views are read
        // through its dialog.
        val sheet = { card()?.parentFragmentManager?.fragments?.filterIsInstance<ReceiptFragment>()?.firstOrNull()?.dialog }
        val email = { sheet()?.findViewById<TextView>(R.id.textViewEmailValue)?.text?.toString() }
        ScreenTestApp.idleUntil { email() == "aida@example.com" }

        sheet()!!.findViewById<View>(R.id.buttonOpenReceipts).performClick()
        // Peeking leaves the intent in place. nextStartedActivity then removes it for the
        // assertions.
        ScreenTestApp.idleUntil { shadowOf(card()!!.requireActivity()).peekNextStartedActivity() != null }
        val started = shadowOf(card()!!.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://receipts.example/check/$number"), started.data)
    }
}
