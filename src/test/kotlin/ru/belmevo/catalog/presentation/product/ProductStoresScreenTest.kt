/*
 * Drives the product card through to its store availability screens in a Robolectric host, against
 * a local backend that is started for each test and closed after it. The test opens product 1002
 * in product_graph, picks size 42 and taps the availability area. It then selects the second tab
 * of the stores tab screen, checks the two store rows, turns on the in-stock filter and opens the
 * remaining store's details. Each step waits for the UI to reach a state before asserting it. The
 * texts helper flattens the visible texts of a view tree into a list that both the waits and the
 * failure messages use.
 */
package ru.belmevo.catalog.presentation.product

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import kz.belmevo.android.app.R
import o40.ProductBarcodeArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.presentation.product.availability.detail.ValviNixProductStoreDetailFragment
import ru.belmevo.catalog.presentation.product.availability.list.ValviNixProductStoresListFragment
import ru.belmevo.catalog.presentation.product.availability.tab.ValviNixProductStoresTabFragment
import ru.belmevo.services.ScreenTestApp

/** A size picked on the card, its availability block opens the SKU's stores (the backend's stock per store of the city); the list tab
 *  tells the stores that have it from those it is brought to, "only in stock" keeps the former, a store opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ProductStoresScreenTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * server, and tearDown closes it.
     */
    private val backend = BackendServer.start()

    /**
     * Runs before the test body, so the app already has this server's URL when the screens below
     * are hosted and make their first requests.
     */
    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Depth-first walk of the tree. A TextView gives its text, and a ViewGroup gives its
     * children's texts in child order. A null view gives nothing, and so does an INVISIBLE or GONE
     * view together with its whole subtree, so a hidden container keeps all of its labels out of
     * the assertions.
     */
    private fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theAvailabilityBlockOpensTheStoresWithTheSkuAndTheInStockFilter() {
        // The card under test is the one the navigate call opens with productId 1002. The barcode
        // bundle is only the graph's start argument.
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010029").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1002"))
        // The current screen is looked up again on every call because it changes as navigation
        // proceeds. The safe cast gives null instead of throwing while another screen is current.
        fun card() = ScreenTestApp.screen() as? ProductFragment
        // Size 42 picked in the card's size block: the availability block shows that size's.
        fun sizes() = card()?.binding?.content?.containerSelectedSize?.findViewById<RecyclerView>(R.id.recyclerViewSizes)
        // Only rows that are attached as children of the RecyclerView are searched, not the
        // adapter's full item count. A size row counts as found when any of its visible texts is
        // exactly 42.
        fun size42() = sizes()?.let { sizes -> (0 until sizes.childCount).map { sizes.getChildAt(it) }.firstOrNull { "42" in texts(it) } }
        // Waits for both the size row and loaded availability in the view model, so the click
        // below acts on a card whose availability is already present.
        ScreenTestApp.idleUntil { size42() != null && card()!!.viewModel.getAvailability() != null }
        // The message gives the attached child count, the adapter's item count and the visible
        // texts, so a size missing from the data can be told apart from one that is not laid out.
        assertNotNull("sizes: ${sizes()?.childCount} of ${sizes()?.adapter?.itemCount}, ${sizes()?.let { texts(it) }}", size42())
        size42()!!.performClick()
        // Waits for the area to get a click listener instead of clicking at once; a click with no
        // listener would not navigate anywhere.
        ScreenTestApp.idleUntil { card()?.view?.findViewById<View>(R.id.viewDeliveryClickableArea)?.hasOnClickListeners() == true }
        assertTrue(texts(card()!!.binding.content.availabilityView).toString(),
            card()!!.view!!.findViewById<View>(R.id.viewDeliveryClickableArea).hasOnClickListeners())
        card()!!.view!!.findViewById<View>(R.id.viewDeliveryClickableArea).performClick()

        // The click on the delivery area leads to the stores tab screen, which every later step
        // reads.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is ValviNixProductStoresTabFragment }
        val tab = ScreenTestApp.screen() as ValviNixProductStoresTabFragment
        ScreenTestApp.idleUntil { tab.view?.findViewById<TabLayout>(R.id.tabLayout)?.isShown == true }
        assertTrue(texts(tab.view).toString(), tab.view!!.findViewById<TabLayout>(R.id.tabLayout).isShown)
        // getTabAt(1) is the second tab. Its list is a child fragment of the tab screen, which is
        // why list() below searches childFragmentManager.
        tab.view!!.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        fun list(): RecyclerView? = tab.childFragmentManager.fragments.filterIsInstance<ValviNixProductStoresListFragment>()
            .firstOrNull()?.view?.findViewById(R.id.recyclerView)
        // One string list per attached row. The result is empty while the list fragment or its
        // RecyclerView is not there yet.
        fun rows(): List<List<String>> = list()?.let { rv -> (0 until rv.childCount).map { texts(rv.getChildAt(it)) } }.orEmpty()

        // Both stores of the city: Mega has the size now, Dostyk gets it from the warehouse.
        ScreenTestApp.idleUntil { rows().size == 2 }
        // Expected rows: one store is marked in stock for pickup today, and the other has a line
        // starting "In the store on " plus the note about delivery from the warehouse.
        assertEquals(rows().toString(), 2, rows().size)
        val mega = rows().single { "Belmevo Mega" in it }
        assertTrue(mega.toString(), "In stock, pick up today" in mega)
        val dostyk = rows().single { "Belmevo Dostyk" in it }
        assertTrue(dostyk.toString(), dostyk.any { it.startsWith("In the store on ") })
        assertTrue(dostyk.toString(), "The product is brought from the warehouse for pickup." in dostyk)

        // "Only in stock" leaves the store that has it.
        tab.view!!.findViewById<View>(R.id.viewOnlyAvailableClickableArea).performClick()
        // With "only in stock" on, only the in-stock store remains, and the filter bar must still
        // be visible.
        ScreenTestApp.idleUntil { rows().size == 1 }
        assertTrue("Belmevo Mega" in rows().single())
        assertEquals(View.VISIBLE, tab.view!!.findViewById<View>(R.id.constraintLayoutAvailableFilter).visibility)

        // The store opens its details with the size's availability there.
        list()!!.getChildAt(0).findViewById<View>(R.id.viewClickableArea).performClick()
        // The wait is on the detail's text rather than on the fragment, so the store name check
        // runs with the content already bound.
        fun detail() = ScreenTestApp.screen() as? ValviNixProductStoreDetailFragment
        ScreenTestApp.idleUntil { "In stock, pick up today" in texts(detail()?.view) }
        assertTrue("Belmevo Mega" in texts(detail()!!.view))
    }
}
