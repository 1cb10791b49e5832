/*
 * Drives the product set screen inside product_graph against the backend and checks ticking,
 * validation, the running total and the cart request. The graph is hosted with barcode args and
 * then navigated to product_set_graph with a ProductSet built in the test and an empty selection
 * state. The test waits for two rows and tries to add both products. After the size error it
 * unticks the shoes, adds again and reads the resulting cart back from the backend.
 */
package ru.belmevo.catalog.presentation.productset

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonParser
import kz.belmevo.android.app.R
import o40.ProductBarcodeArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.data.model.ProductInSet
import ru.belmevo.catalog.data.model.ProductPrice
import ru.belmevo.catalog.data.model.ProductSet
import ru.belmevo.catalog.presentation.product.ProductSetState
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.services.ScreenTestApp

/** A product set (product_graph's product_set_graph) lists its products with their SKU pickers; a ticked product
 *  without a size is refused, the ticked products with their SKUs go to the cart together. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ProductSetScreenTest {

    /**
     * A fresh backend per test instance, closed in tearDown; setUp points the app at it before any
     * screen is hosted.
     */
    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Builds a set item whose first two price fields hold the same KZT amount, so no row shows a
     * discount.
     */
    private fun inSet(id: String, price: Int) =
        ProductInSet(id, null, ProductPrice(Price(price, "KZT"), Price(price, "KZT"), "", "", 0, null, Price(0, "KZT")))

    @Test
    fun aTickedProductNeedsASizeAndTheTickedOnesGoToTheCart() {
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        val kit = ProductSet("kit-1", "Morning run kit", null, listOf(inSet("1001", 599000), inSet("3001", 199000)))
        // The empty map means no SKU is chosen yet for any product, which gives the size check
        // something to refuse.
        navController.navigate(R.id.product_set_graph, bundleOf("params" to ProductSetParams(kit, ProductSetState(false, hashMapOf()))))
        fun screen() = ScreenTestApp.screen() as? ProductSetFragment
        fun rows() = screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        fun row(i: Int) = rows()!!.getChildAt(i)
        fun total() = screen()!!.view!!.findViewById<TextView>(R.id.textViewMainPrice).text.toString().replace('\u00a0', ' ')
        // Waits until both set items are laid out as rows.
        ScreenTestApp.idleUntil { rows()?.childCount == 2 }
        assertEquals("Swiftfoot Run 2 running shoes", row(0).findViewById<TextView>(R.id.textViewName).text.toString())
        // With both products ticked the total is 7 980 ₸. After the shoes are unticked it drops to
        // 1 990 ₸, a difference of 5 990 ₸.
        assertEquals("7 980 ₸", total())

        // Both ticked, the shoes have no size picked (the mat has one SKU, picked by itself): the shoes' row says so.
        screen()!!.view!!.findViewById<View>(R.id.buttonAddToCart).performClick()
        ScreenTestApp.idleUntil { row(0).findViewById<View>(R.id.textViewError).visibility == View.VISIBLE }
        assertEquals("Pick a size", row(0).findViewById<TextView>(R.id.textViewError).text.toString())

        // Without the shoes only the mat counts and goes to the cart; the screen closes.
        row(0).findViewById<CheckBox>(R.id.checkBox).performClick()
        ScreenTestApp.idleUntil { total() == "1 990 ₸" }
        screen()!!.view!!.findViewById<View>(R.id.buttonAddToCart).performClick()
        // A successful add closes the set screen, so screen() turning null is the signal to go on.
        ScreenTestApp.idleUntil { screen() == null }
        // The cart is read from the backend, not the UI: data.cartLite.items must hold only
        // product 3001.
        val lines = JsonParser.parseString(backend.call("GET", "v1/cart")).asJsonObject
            .getAsJsonObject("data").getAsJsonObject("cartLite").getAsJsonArray("items")
        assertEquals(listOf("3001"), lines.map { it.asJsonObject["productId"].asString })
    }
}
