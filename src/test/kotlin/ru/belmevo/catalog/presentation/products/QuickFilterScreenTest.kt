/*
 * Two Robolectric tests drive quick filters on a products screen hosted in catalog_graph against a
 * local backend. Each test waits for the list and the named chip, taps the chip's parent view and
 * finds the bottom sheet among the parent fragment manager's fragments. The brand test then picks
 * a value and applies the sheet. The stores test opens the store picker from the sheet's stores
 * row, picks the first store and applies it there. Both end by waiting for the adapter snapshot to
 * hold the narrowed product names. The texts and find helpers locate views by the text they show,
 * not by position.
 */
package ru.belmevo.catalog.presentation.products

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.presentation.filter.stores.ValviNixFilterStoresFragment
import ru.belmevo.catalog.presentation.products.quickfilter.bottomsheet.QuickFilterBottomSheetFragment
import ru.belmevo.services.ScreenTestApp

/**
 * Quick filters: the list's "Brand" quick filter (a list group) opens its sheet; a tapped value reloads the count
 * from the backend, and apply narrows the list to it. The "In stores" quick filter's stores row opens the store picker
 * (which closes the sheet, a dialog); the store applied there comes back to the list, which narrows to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class QuickFilterScreenTest {

    /**
     * JUnit makes a new instance for each test method, so each test has its own server, closed in
     * tearDown.
     */
    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Takes text from every TextView in the tree, whether or not it is visible; null and other
     * views give nothing.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view under [view] showing exactly [text]. */
    private fun find(view: View?, text: String): View? = when {
        // Depth-first in child order; the first TextView whose whole text equals text wins.
        view is TextView && view.text.toString() == text -> view
        // firstNotNullOfOrNull stops at the first child subtree that yields a match, and gives
        // null when none does.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun quickFilterSheetNarrowsTheList() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        navController.navigate(R.id.productsFragment, bundleOf("subquery" to "catalog/men"))
        val products = { ScreenTestApp.screen() as? ProductsFragment }
        // listed() is null while the screen or adapter is missing, so the waits compare null with
        // the expected list until the list loads.
        val listed = { products()?.productsAdapter?.snapshot()?.items?.mapNotNull { (it as? ProductListItem.ProductItem)?.product?.name } }
        val chips = { products()?.view?.findViewById<RecyclerView>(R.id.recyclerViewQuickFilters) }
        // Waits for all 3 products of catalog/men and the Brand chip. The tap below goes to the
        // chip label's parent view, not the label itself.
        ScreenTestApp.idleUntil { listed()?.size == 3 && find(chips(), "Brand") != null }

        (find(chips(), "Brand")!!.parent as View).performClick()
        fun sheet() = products()?.parentFragmentManager?.fragments?.filterIsInstance<QuickFilterBottomSheetFragment>()?.singleOrNull()
        val values = { sheet()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { texts(values()).containsAll(listOf("Northpeak", "Swiftfoot")) }
        val apply = { sheet()!!.view!!.findViewById<Button>(R.id.buttonApply) }
        // Before any pick the button counts the whole list: 3 products.
        assertEquals("Show 3 products", apply().text.toString())

        (find(values(), "Northpeak")!!.parent as ViewGroup).findViewById<View>(R.id.viewClickableArea).performClick()
        // After one brand value is picked, the count reloads to 1 and the button uses the singular
        // wording.
        ScreenTestApp.idleUntil { apply().text.toString() == "Show 1 product" }
        apply().performClick()
        // Waits both for the sheet to leave the fragment manager and for the list to narrow to
        // that brand's single product.
        ScreenTestApp.idleUntil { sheet() == null && listed() == listOf("Northpeak rain jacket") }
        assertEquals(listOf("Northpeak rain jacket"), listed())
    }

    @Test
    fun storePickedFromTheSheetNarrowsTheList() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        navController.navigate(R.id.productsFragment, bundleOf("subquery" to "catalog/bikes"))
        val products = { ScreenTestApp.screen() as? ProductsFragment }
        val listed = { products()?.productsAdapter?.snapshot()?.items?.mapNotNull { (it as? ProductListItem.ProductItem)?.product?.name } }
        val chips = { products()?.view?.findViewById<RecyclerView>(R.id.recyclerViewQuickFilters) }
        // catalog/bikes lists 2 products before any filter is applied.
        ScreenTestApp.idleUntil { listed()?.size == 2 && find(chips(), "In stores") != null }

        (find(chips(), "In stores")!!.parent as View).performClick()
        fun sheet() = products()?.parentFragmentManager?.fragments?.filterIsInstance<QuickFilterBottomSheetFragment>()?.singleOrNull()
        // The stores row is looked up by its clickable area id inside the sheet's list.
        val group = { sheet()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewById<View>(R.id.viewStoresClickableArea) }
        ScreenTestApp.idleUntil { group() != null }
        group()!!.performClick()

        // After the tap the store picker is the current screen; the sheet, a dialog, has closed.
        val picker = { ScreenTestApp.screen() as? ValviNixFilterStoresFragment }
        val stores = { picker()?.view?.findViewById<RecyclerView>(R.id.recyclerViewStores) }
        ScreenTestApp.idleUntil { texts(stores()).contains("Belmevo Mega") }
        stores()!!.getChildAt(0).findViewById<View>(R.id.viewClickableArea).performClick()
        val pickerApply = { picker()!!.view!!.findViewById<Button>(R.id.buttonApply) }
        // With one store chosen, the apply button reads "Show 1 store".
        ScreenTestApp.idleUntil { pickerApply().text.toString() == "Show 1 store" }
        pickerApply().performClick()

        // Checks products() first because the list screen has to be current again before its
        // snapshot can hold the single product of the picked store.
        ScreenTestApp.idleUntil { products() != null && listed() == listOf("Roadline city bike") }
        assertEquals(listOf("Roadline city bike"), listed())
    }
}
