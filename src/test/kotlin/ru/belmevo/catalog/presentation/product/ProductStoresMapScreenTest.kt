/*
 * Opens product 1002's card, picks size 42, taps the delivery area to reach the stores tab, and
 * reads its map fragment's cluster items as store names. It expects two stores at first and one
 * after "only available" is tapped. Each tap waits for the state it depends on, such as
 * availability loaded or a click listener attached, because a tap made too early would do nothing.
 */
package ru.belmevo.catalog.presentation.product

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.models.ShopBase
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import o40.ProductBarcodeArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.presentation.product.availability.map.ValviNixProductStoresMapFragment
import ru.belmevo.catalog.presentation.product.availability.tab.ValviNixProductStoresTabFragment
import ru.belmevo.services.ScreenTestApp

/** The SKU's stores open on their map page: the city's stores with the size are the map's cluster items, and
 *  "only in stock" leaves on the map the store that has it now. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ProductStoresMapScreenTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own server, which
     * tearDown closes.
     */
    private val backend = BackendServer.start()

    /**
     * The app must point at this backend before any screen is hosted, or the card would load from
     * elsewhere.
     */
    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Collects the text of visible TextViews depth-first. A null or hidden view gives an empty
     * list, and a hidden group hides its whole subtree. A size cell whose only visible text reads
     * 42 gives ["42"].
     */
    private fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSkusStoresAreTheMapsClusterItemsAndInStockOnlyNarrowsThem() {
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010029").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1002"))
        fun card() = ScreenTestApp.screen() as? ProductFragment
        fun sizes() = card()?.binding?.content?.containerSelectedSize?.findViewById<RecyclerView>(R.id.recyclerViewSizes)
        // Stays null until the sizes list has bound a cell whose visible texts include "42".
        fun size42() = sizes()?.let { sizes -> (0 until sizes.childCount).map { sizes.getChildAt(it) }.firstOrNull { "42" in texts(it) } }
        // Clicking the size before availability has loaded could leave the delivery area without
        // the data it opens.
        ScreenTestApp.idleUntil { size42() != null && card()!!.viewModel.getAvailability() != null }
        size42()!!.performClick()
        // performClick does nothing on a view without a listener, so the tap waits until one is
        // set.
        ScreenTestApp.idleUntil { card()?.view?.findViewById<View>(R.id.viewDeliveryClickableArea)?.hasOnClickListeners() == true }
        card()!!.view!!.findViewById<View>(R.id.viewDeliveryClickableArea).performClick()

        ScreenTestApp.idleUntil { ScreenTestApp.screen() is ValviNixProductStoresTabFragment }
        val tab = ScreenTestApp.screen() as ValviNixProductStoresTabFragment
        // Until a map fragment has a view and reports mapReady, map() is null and clustered() is
        // empty.
        fun map() = tab.childFragmentManager.fragments.filterIsInstance<ValviNixProductStoresMapFragment>()
            .firstOrNull { it.view != null && it.mapReady }
        // getItems runs inside runBlocking, so the test thread blocks until it returns. toSet
        // means two items for the same store count once.
        fun clustered(): Set<String> = map()?.let { map ->
            runBlocking { map.clusterManager.clusterRender.getItems() }.map { (it.store.shop as ShopBase).name }.toSet()
        }.orEmpty()

        ScreenTestApp.idleUntil { clustered().size == 2 }
        assertEquals(setOf("Belmevo Mega", "Belmevo Dostyk"), clustered())

        // After this tap, Belmevo Dostyk must leave the clustered set and only the store with
        // stock now remains.
        tab.view!!.findViewById<View>(R.id.viewOnlyAvailableClickableArea).performClick()
        ScreenTestApp.idleUntil { clustered() == setOf("Belmevo Mega") }
        assertEquals(setOf("Belmevo Mega"), clustered())
    }
}
