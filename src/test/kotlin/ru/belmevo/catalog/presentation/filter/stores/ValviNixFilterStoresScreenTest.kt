/*
 * Follows the store filter path from the bikes list. The filter screen's In stores row is opened
 * through its stores click area, and the picker's list is checked to show a single store. That
 * store is ticked and applied, after which the filter screen's apply must narrow the list to the
 * city bike. Each stage waits on a visible label, first "Show 1 store" and then "Show 1 product",
 * before the next click.
 */
package ru.belmevo.catalog.presentation.filter.stores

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
import ru.belmevo.catalog.presentation.filter.FilterFragment
import ru.belmevo.catalog.presentation.products.ProductListItem
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.services.ScreenTestApp

/**
 * In-store availability: the filter screen's stores row opens the store picker on the in-store values; it picks
 * the value with shops, lists the stores holding the list's products (v2/shop/search), and a ticked store applied
 * (shop by shop over v2/products/search) comes back to the filter screen, whose apply narrows the list to the
 * products on that store's shelves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ValviNixFilterStoresScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Gathers the texts of all TextViews under a view in child order, so a label check does not
     * depend on which row holds the label.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView, depth first in child order, whose text equals [text] exactly, or
     * null. Callers take its parent as the row.
     */
    private fun find(view: View?, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun pickedStoreNarrowsTheList() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        // The bikes subquery gives two products before any store is picked.
        navController.navigate(R.id.productsFragment, bundleOf("subquery" to "catalog/bikes"))
        val products = { ScreenTestApp.screen() as? ProductsFragment }
        val listed = { products()?.productsAdapter?.snapshot()?.items?.mapNotNull { (it as? ProductListItem.ProductItem)?.product?.name } }
        ScreenTestApp.idleUntil { listed()?.size == 2 }

        products()!!.view!!.findViewById<View>(R.id.includeHeader).findViewById<View>(R.id.imageViewFilter).performClick()
        val filters = { ScreenTestApp.screen() as? FilterFragment }
        val groups = { filters()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // The In stores row has its own viewStoresClickableArea, and that area, rather than
        // viewClickableArea, leads to the store picker.
        ScreenTestApp.idleUntil { find(groups(), "In stores") != null }
        (find(groups(), "In stores")!!.parent as ViewGroup).findViewById<View>(R.id.viewStoresClickableArea).performClick()

        val picker = { ScreenTestApp.screen() as? ValviNixFilterStoresFragment }
        val stores = { picker()?.view?.findViewById<RecyclerView>(R.id.recyclerViewStores) }
        ScreenTestApp.idleUntil { texts(stores()).contains("Belmevo Mega") }
        // Only the store holding a bike; the other stores hold none.
        assertEquals(1, stores()!!.childCount)
        stores()!!.getChildAt(0).findViewById<View>(R.id.viewClickableArea).performClick()
        val pickerApply = { picker()!!.view!!.findViewById<Button>(R.id.buttonApply) }
        ScreenTestApp.idleUntil { pickerApply().text.toString() == "Show 1 store" }
        pickerApply().performClick()

        // Applying in the picker returns to the filter screen, so its apply button is looked up
        // again through filters() instead of reusing an earlier view.
        val apply = { filters()?.view?.findViewById<Button>(R.id.buttonApply) }
        ScreenTestApp.idleUntil { apply()?.text?.toString() == "Show 1 product" }
        apply()!!.performClick()
        // products() != null keeps the wait from passing while the filter screen is still shown.
        ScreenTestApp.idleUntil { products() != null && listed() == listOf("Roadline city bike") }
        assertEquals(listOf("Roadline city bike"), listed())
    }
}
