/*
 * Takes a product's "notify me" flow through to the BackendServer. The test first switches push
 * off on the server through the call helper, then hosts product_graph and opens product 5001. It
 * triggers the favourite menu item, waits for the sheet, which is a child fragment of the product
 * screen, and taps its primary button. It then checks the server twice: the on-sale-soon list
 * through the call helper, and the app_push status through a raw HTTP request with the session's
 * token.
 */
package ru.belmevo.subscriptions.presentation

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kz.belmevo.android.app.R
import o40.ProductBarcodeArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.subscriptions.presentation.onsalesoon.ProductCheckSubscriptionFragment

/**
 * "notify me when on sale" on the card of a product on sale soon, with push subscriptions off: the check sheet
 * asks to turn them on, which subscribes the push channel on the backend, and the product goes on the user's
 * on-sale-soon list there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ProductCheckSubscriptionScreenTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(true)

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Sends every server call from the test with the session's access token.
     */
    private fun call(method: String, path: String, body: String): String =
        backend.call(method, path, body, session.accessToken)

    /**
     * Flattens the subscriptions of every group and picks the app_push entry; single() fails the
     * test if there is none or more than one.
     */
    private fun pushStatus(): String {
        val connection = URL(backend.baseUrl() + "v1/profile/subscriptions").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", session.accessToken)
        return JsonParser.parseString(connection.inputStream.use { it.readBytes().decodeToString() }).asJsonObject
            .getAsJsonObject("data").getAsJsonArray("groups").flatMap { it.asJsonObject.getAsJsonArray("subscriptions") }
            .single { it.asJsonObject["communicationChannel"].asString == "app_push" }.asJsonObject["status"].asString
    }

    /**
     * Asks for the ON_SALE_SOON list and gives back each entry's colorModelId.
     */
    private fun onSaleSoonList(): List<String> =
        JsonParser.parseString(call("POST", "v2/products/favorite", """{"favouriteListTypes":["ON_SALE_SOON"]}"""))
            .asJsonObject.getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject["colorModelId"].asString }

    /**
     * The sheet is looked up among the current screen's child fragments, and the result is null
     * once it has closed.
     */
    private fun sheet() = ScreenTestApp.screen()?.childFragmentManager?.fragments
        ?.filterIsInstance<ProductCheckSubscriptionFragment>()?.firstOrNull()

    @Test
    fun turningPushOnFromTheSheetPutsTheProductOnTheOnSaleSoonList() {
        // Push is set to unsubscribed on the server before the screen opens, so the favourite
        // action meets push turned off.
        call("POST", "v1/profile/subscriptions",
            """{"subscriptions":[{"communicationIdentType":"MOBILEAPP_TOKEN","communicationIdentValue":"device","communicationChannel":"app_push","status":"unsubscribed"}]}""")

        // The graph is hosted with barcode arguments, and productFragment is then opened with
        // productId "5001".
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000050019").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "5001"))
        fun toolbar() = (ScreenTestApp.screen() as? ProductFragment)?.view?.findViewById<Toolbar>(R.id.toolbar)
        fun name() = (ScreenTestApp.screen() as? ProductFragment)?.view?.findViewById<TextView>(R.id.textViewName)?.text
        // The product's name on screen shows that its data has loaded.
        ScreenTestApp.idleUntil { name().toString() == "Pacewise GPS watch" }

        // Fires the favourite item through the toolbar's menu, with no view click.
        toolbar()!!.menu.performIdentifierAction(R.id.favorite, 0)
        // Waits until the primary button is actually shown, not just created.
        ScreenTestApp.idleUntil { sheet()?.view?.findViewById<View>(R.id.buttonPrimary)?.isShown == true }
        sheet()!!.requireView().findViewById<View>(R.id.buttonPrimary).performClick()

        // The assertions wait for both the sheet to close and the server's list to be filled.
        ScreenTestApp.idleUntil { sheet() == null && onSaleSoonList().isNotEmpty() }
        assertEquals(listOf("5001"), onSaleSoonList())
        assertEquals("subscribed", pushStatus())
    }
}
