package ru.belmevo.sbp.presentation

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import ru.belmevo.app.presentation.mainscreen.MainActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.ordering.presentation.sberpaystart.TaldaVelStartActivity
import ru.belmevo.ordering.presentation.seldevo.SeldeVoFragment
import ru.belmevo.sbp.presentation.spb.SbpBottomSheetFragment
import ru.belmevo.services.ScreenTestApp

/**
 * SBP from the order card: the order's SBP link opens the bank sheet (the SBP members with an app), and the bank
 * picked there is opened with the link on its own scheme; once the bank has paid, the card checks the payment on return
 * and shows the order paid. SberPay from the card opens the order's SberPay link in the
 * SberPay app; its return link (TaldaVelStartActivity) posts the outcome on the app's event bus, and the card reloads the
 * order, paid. The submitted orders (SeldeVo) pay through SBP the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SbpPaymentScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun post(path: String, body: String) = JsonParser.parseString(backend.call("POST", path, body)).asJsonObject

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

        // The bank app pays the link; back on the card, the payment is checked and the order read again, now paid.
        post("sbp/pay/sbp-1", "{}")
        val host = card()!!.requireParentFragment()
        host.parentFragmentManager.beginTransaction().setMaxLifecycle(host, Lifecycle.State.CREATED).commitNow()
        host.parentFragmentManager.beginTransaction().setMaxLifecycle(host, Lifecycle.State.RESUMED).commitNow()
        ScreenTestApp.idleUntil { card()?.binding?.listContent?.buttonReceipt?.visibility == View.VISIBLE }
        assertEquals(View.GONE, card()!!.binding.listContent.viewPaymentTools.visibility)
    }

    @Test
    fun sberPayFromTheCardReloadsTheOrderPaidOnItsReturnLink() {
        // An app on this device opens SberPay links.
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        val sberPayApp = ComponentName("pay.taldavel", "pay.taldavel.PayActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(sberPayApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(sberPayApp, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("taldavel") })
        post("v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        post("v1/cart/submit", "{}")
        ScreenTestApp.host(R.navigation.order_history_graph)
        val orders = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { (orders()?.childCount ?: 0) > 0 }
        orders()!!.getChildAt(0).performClick()
        val card = { ScreenTestApp.screen() as? OrderFragment }
        val sberPay = { card()?.binding?.listContent?.viewPaymentTools?.findViewById<View>(R.id.paymentBlockViewTaldaVel) }
        ScreenTestApp.idleUntil { sberPay()?.visibility == View.VISIBLE && card()!!.binding.listContent.viewPaymentTools.isShown }

        sberPay()!!.findViewById<View>(R.id.buttonOutOfPromo).performClick()
        val activity = card()!!.requireActivity()
        ScreenTestApp.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val link = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("taldavel", link.scheme)

        // The SberPay app pays and comes back through the return link, which closes at once; the card reads the order again.
        val redirect = post("payment/page/${link.lastPathSegment}", """{"card":"4111111111111111"}""")
            .getAsJsonObject("data")["redirect"].asString
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).setClass(app, TaldaVelStartActivity::class.java)
        val returned = Robolectric.buildActivity(TaldaVelStartActivity::class.java, intent).setup().get()
        ScreenTestApp.idleUntil { card()?.binding?.listContent?.viewPaymentTools?.visibility == View.GONE }
        assertTrue(returned.isFinishing)
    }

    @Test
    fun aSubmittedOrderIsPaidBySbpFromTheSubmittedOrders() {
        post("v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":1}]}""")
        val number = post("v1/cart/submit", "{}").getAsJsonObject("data").getAsJsonArray("orders")[0].asJsonObject["orderNumber"].asString
        // The submitted orders open in the app's main screen over the ordering screen, as after a submit.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = main.get().getNavHostFragment().navController
        nav.navigate(R.id.checkout_graph)
        nav.navigate(R.id.seldeVoFragment, bundleOf("orderNumbers" to arrayOf(number)))
        val seldeVo = { main.get().getNavHostFragment().childFragmentManager.primaryNavigationFragment as? SeldeVoFragment }
        val tools = { seldeVo()?.view?.findViewById<RecyclerView>(R.id.recyclerViewOrders)?.findViewById<View>(R.id.viewPaymentTools) }
        ScreenTestApp.idleUntil { tools()?.visibility == View.VISIBLE }

        tools()!!.findViewById<View>(R.id.paymentBlockViewFasterPaymentSystem).findViewById<View>(R.id.buttonOutOfPromo).performClick()
        val sheet = { seldeVo()?.parentFragmentManager?.fragments?.filterIsInstance<SbpBottomSheetFragment>()?.firstOrNull() }
        val banks = { sheet()?.dialog?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { (banks()?.childCount ?: 0) > 0 }
        banks()!!.getChildAt(0).performClick()
        ScreenTestApp.idleUntil { sheet() == null }
        val started = generateSequence { shadowOf(main.get()).nextStartedActivity }.toList()
        assertEquals(Uri.parse("bank100000000111://qr.nspk.example/pay/sbp-1"), started.last().data)

        // Paid in the bank; back in the app, the submitted orders read the order again, paid.
        post("sbp/pay/sbp-1", "{}")
        main.pause().stop()
        main.restart().start().resume()
        ScreenTestApp.idleUntil { tools()?.visibility == View.GONE }
        assertEquals(View.GONE, tools()!!.visibility)
    }
}
