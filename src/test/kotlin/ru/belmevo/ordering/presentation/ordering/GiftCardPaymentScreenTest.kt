/*
 * Pays an order with a plastic gift card through the gift card screens, then checks that the
 * backend refuses a second payment with the same card. The order is made directly on the backend.
 * openGiftCardPayment builds a bare activity whose graph starts inside the checkout graph at the
 * gift card graph, and hands it the order's Params as start arguments. The test then steps through
 * the type dialog, the number and PIN input and the validated card dialog, finding each screen
 * with shown().
 */
package ru.belmevo.ordering.presentation.ordering

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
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
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.presentation.giftcard.info.GiftCardDialogFragment
import ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputFragment
import ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDialogFragment
import ru.belmevo.services.ScreenTestApp

/**
 * An order paid with a plastic gift card: the type sheet, the card's number and PIN, the validated card (its
 * face value against the order's total), and pay; the backend then refuses the same card again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class GiftCardPaymentScreenTest {

    /**
     * A fresh server per test instance, closed in tearDown.
     */
    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Every call is a POST returning the raw body; the test parses it only where it needs a field.
     * A refused status makes the call throw.
     */
    private fun call(path: String, body: String) = backend.call("POST", path, body)

    /**
     * Set by openGiftCardPayment; shown() reads it, so shown() only works afterwards.
     */
    private lateinit var activity: FragmentActivity

    /** The app's graph entered at the gift card payment of [params]'s order. */
    private fun openGiftCardPayment(params: GiftCardTypeDialogFragment.Params): NavController {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup(), so the dialogs inflated later resolve its attributes.
        controller.get().setTheme(R.style.SmUiAppTheme)
        activity = controller.setup().get()
        // Classes that cannot be instantiated become a plain Fragment, so a missing destination
        // screen does not fail the test.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        val host = NavHostFragment()
        // commitNow makes the host and its navController available synchronously.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host.navController.apply {
            // The root graph only chooses the nested checkout graph; that graph's own start must
            // also be moved to gift_card_graph for the first screen to be the type dialog.
            val graph = navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.checkout_graph) }
            (graph.findNode(R.id.checkout_graph) as NavGraph).setStartDestination(R.id.gift_card_graph)
            // The Params go in under "params" as the start destination's arguments.
            setGraph(graph, bundleOf("params" to params))
        }
    }

    /**
     * Looks one level deep, in the child managers of the activity's fragments; the host's dialogs
     * and screens live there. reified lets filterIsInstance check T at run time.
     */
    private inline fun <reified T : Fragment> shown(): View? = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()?.view

    @Test
    fun plasticGiftCardPaysTheOrderOnce() {
        call("v2/cart/add", """{"productList":[{"id":{"skuId":"2001"},"quantity":1}]}""")
        val number = JsonParser.parseString(call("v1/cart/submit", "{}")).asJsonObject.getAsJsonObject("data")
            .getAsJsonArray("orders")[0].asJsonObject["orderNumber"].asString
        // Params carry the new order's number, a price in KZT and null as the last value.
        val navController = openGiftCardPayment(GiftCardTypeDialogFragment.Params(number, Price(899000, "KZT"), null))

        ScreenTestApp.idleUntil { shown<GiftCardTypeDialogFragment>() != null }
        // The radio button is checked directly rather than tapped.
        shown<GiftCardTypeDialogFragment>()!!.findViewById<RadioButton>(R.id.radioButtonPlastic).isChecked = true
        shown<GiftCardTypeDialogFragment>()!!.findViewById<View>(R.id.buttonNext).performClick()
        ScreenTestApp.idleUntil { shown<GiftCardInputFragment>() != null }
        // The type dialog's next must lead to the input destination.
        assertEquals(R.id.giftCardInputFragment, navController.currentDestination?.id)
        with(shown<GiftCardInputFragment>()!!) {
            assertEquals("Plastic gift card", findViewById<TextView>(R.id.textViewTitle).text.toString())
            // The number and PIN are the same ones the refused repeat call sends at the end.
            findViewById<TextView>(R.id.editTextCardNumber).text = "6000000000001"
            findViewById<TextView>(R.id.editTextPinCode).text = "1234"
            findViewById<View>(R.id.buttonNext).performClick()
        }

        // The comparison text is filled once the backend has validated the card.
        ScreenTestApp.idleUntil { shown<GiftCardDialogFragment>()?.findViewById<TextView>(R.id.textViewComparisonResultText)?.text?.isNotEmpty() == true }
        val card = shown<GiftCardDialogFragment>()!!
        // A fixed expectation, so it holds only for this backend's card value and the order's
        // total for sku 2001.
        assertEquals("Pay the remaining 3990 KZT another way", card.findViewById<TextView>(R.id.textViewComparisonResultText).text.toString())
        card.findViewById<View>(R.id.buttonPay).performClick()
        // After pay, the graph is back on the input destination.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.giftCardInputFragment }
        assertEquals(R.id.giftCardInputFragment, navController.currentDestination?.id)

        // A refused call throws, naming the status.
        val again = runCatching { call("v1/giftCard/payment", """{"orderNumber":"$number","giftCardNumber":"6000000000001","giftCardPin":"1234"}""") }
        // The message has the form "METHOD path: status"; 400 is the refusal of a card already
        // used.
        assertEquals("POST v1/giftCard/payment: 400", again.exceptionOrNull()?.message)
    }
}
