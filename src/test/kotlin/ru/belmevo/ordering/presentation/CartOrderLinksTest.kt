package ru.belmevo.ordering.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.app.presentation.start.DeepLinkStartActivity
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.services.ScreenTestApp

/**
 * Order and shared-cart links from outside that led nowhere: the cart handler turned them into belmevo://order/NO and
 * belmevo://basket/checkout.do?specificationId=ID, which no graph destination took.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CartOrderLinksTest {

    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        // a returning user: the first start's locale choice is behind them
        app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("locale_select_locale_on_start", true).commit()
    }

    @After
    fun tearDown() = backend.close()

    /** The link opened from outside, as the trampoline hands it to the running MainActivity. */
    private fun openLink(link: String): MainActivity {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        val running = Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildActivity(DeepLinkStartActivity::class.java, view).setup()
        val main = running.newIntent(shadowOf(app).nextStartedActivity).get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun anOrdersLinkOpensItsCard() {
        val entry = openLink("belmevo://order/1042").getNavHostFragment().navController.currentBackStackEntry

        assertEquals(R.id.orderFragment, entry?.destination?.id)
        assertEquals("1042", entry?.arguments?.getString("number"))
    }

    /** A shared cart's link: the cart opens and adds the snapshot's lines (the screen's lines, as the app's cart may be a session's). */
    @Test
    fun aSharedCartsLinkAddsItsLinesToTheCart() {
        backend.call("POST", "v2/cart/add", """{"productList":[{"id":{"skuId":"3001"},"quantity":2}]}""")
        val link = JsonParser.parseString(backend.call("POST", "v1/cart/createSnapshot")).asJsonObject
            .getAsJsonObject("data")["snapshotUrl"].asString
        backend.call("POST", "v1/cart/remove", """{"ids":[{"sku":"3001"}]}""")
        backend.call("POST", "v1/cart/hideDeletedLines", """{"id":{"sku":"3001"}}""")
        val orderingConfig = app.component.orderingRemoteConfigManagerProvider.get()
        runBlocking { orderingConfig.updateConfiguration(useCache = false) }

        val main = openLink(link)
        val entry = main.getNavHostFragment().navController.currentBackStackEntry
        assertEquals(R.id.cartFragment, entry?.destination?.id)
        assertEquals(link.substringAfter("specificationId="), entry?.arguments?.getString("specificationId"))
        // the cart loads again once the snapshot is applied, so the list may show the cart from before it for a while
        val expected = listOf("Calmflow yoga mat | 2 | 3 980 ₸")
        ScreenTestApp.idleUntil { lines(main) == expected }

        assertEquals("cart screens (state/items): ${screens(main)}", expected, lines(main))
    }

    /** Each cart screen's state and list size, for a failure's message. */
    private fun screens(main: MainActivity) = cartScreens(main).map {
        "${it.view?.findViewById<StateViewFlipper>(R.id.stateViewFlipper)?.state}/${it.view?.findViewById<RecyclerView>(R.id.recyclerViewCart)?.adapter?.itemCount}"
    }

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    /** The cart screens MainActivity holds, at any depth of its fragments. */
    private fun cartScreens(main: MainActivity) = all(main.supportFragmentManager.fragments).filterIsInstance<CartFragment>()

    /** The cart screen's lines: name, count and line total as the user reads them. */
    private fun lines(main: MainActivity): List<String> {
        val list = cartScreens(main).firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.recyclerViewCart) ?: return emptyList()
        list.measure(1080, 6000)
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.counterView) != null }.map { row ->
            listOf(R.id.textViewName, R.id.textViewCount, R.id.textViewMainPrice).joinToString(" | ") { row.findViewById<TextView>(it).text }
                .replace('\u00a0', ' ').replace('\u202f', ' ')
        }
    }
}
