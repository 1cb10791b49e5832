package ru.belmevo.sbp.presentation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.events4.Event
import app.ordering.cart2.OrderPaymentData
import backend.BackendServer
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.ordering.presentation.sberpaystart.TaldaVelStartActivity
import ru.belmevo.sbp.presentation.spb.SbpBottomSheetFragment
import ru.belmevo.services.ScreenTestApp

/**
 * J34: SBP from the order card: the order's SBP link opens the bank sheet (the SBP members with an app), and the bank
 * picked there is opened with the link on its own scheme. The SberPay return link closes TaldaVelStartActivity with the
 * payment's outcome on the app's event bus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SbpPaymentScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun post(path: String, body: String) = (URL(backend.baseUrl() + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write(body.toByteArray()) }
        inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
    }

    private fun sheet() = ScreenTestApp.screen()?.parentFragmentManager?.fragments?.filterIsInstance<SbpBottomSheetFragment>()?.firstOrNull()

    private fun banks() = sheet()?.dialog?.findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun thePickedBankOpensTheOrdersSbpLink() {
        post("v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        post("v1/cart/submit", "{}")
        ScreenTestApp.host(R.navigation.order_history_graph)
        val orders = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { (orders()?.childCount ?: 0) > 0 }
        orders()!!.getChildAt(0).performClick()
        val card = { ScreenTestApp.screen() as? OrderFragment }
        ScreenTestApp.idleUntil { card()?.binding?.listContent?.viewPaymentTools?.visibility == View.VISIBLE }

        card()!!.binding.listContent.viewPaymentTools.findViewById<View>(R.id.paymentBlockViewFasterPaymentSystem)
            .findViewById<View>(R.id.buttonOutOfPromo).performClick()
        ScreenTestApp.idleUntil { (banks()?.childCount ?: 0) > 0 }
        val names = (0 until banks()!!.childCount).map { banks()!!.getChildAt(it).findViewById<TextView>(R.id.textViewName).text.toString() }
        assertEquals(listOf("Steppe Bank", "Altyn Savings"), names)

        banks()!!.getChildAt(0).performClick()
        ScreenTestApp.idleUntil { sheet() == null }
        val started = shadowOf(card()!!.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("bank100000000111://qr.nspk.example/pay/sbp-1"), started.data)
    }

    @Test
    fun theSberPayReturnLinkPostsTheOutcomeAndCloses() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        val events = mutableListOf<Event>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { app.component.profileEventBusProvider.get().eventsFlow.collect { events.add(it) } }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("belmevo_payment://taldavel/success/100042?orderId=abc"))
            .setClass(app, TaldaVelStartActivity::class.java)
        val activity = Robolectric.buildActivity(TaldaVelStartActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        assertTrue(activity.isFinishing)
        val payment = events.single() as OrderPaymentData.AcquiringPayment
        assertEquals("100042", payment.orderNumber)
    }
}
