/*
 * Robolectric tests for the brands page, reached from the second row of the catalog dashboard's
 * first tab. The sections() helper picks the dashboard's categories-tab child fragment with the
 * lowest CatalogTab and returns its list. The first test waits until the adapter holds four names
 * and at least one row is bound. It then checks the alphabetical order and the popular strip, taps
 * the first brand and waits for the products destination. The second test sends a brand with
 * nowhere to go straight to the view model and checks the snackbar text and that the screen does
 * not change.
 */
package ru.belmevo.catalog.presentation.brands

import android.widget.TextView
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
import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.presentation.brands.adapters.BrandAdapter
import ru.belmevo.catalog.presentation.dashboard.CatalogDashboardFragment
import ru.belmevo.catalog.presentation.dashboard.CatalogTab
import ru.belmevo.catalog.presentation.dashboard.categoriestab.CategoriesTabFragment
import ru.belmevo.services.ScreenTestApp

/** The catalog menu's "Brands" opens the brands page: every brand by name under the popular ones; a brand opens its
 *  products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BrandsScreenTest {

    /**
     * Each test instance starts a fresh server, and tearDown closes it after the test.
     */
    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /** The catalog dashboard's first tab's sections. */
    private fun sections() = (ScreenTestApp.screen() as? CatalogDashboardFragment)?.childFragmentManager?.fragments.orEmpty()
        .filterIsInstance<CategoriesTabFragment>().minByOrNull { it.arguments?.getSerializable("tab_extra") as CatalogTab }
        ?.view?.findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun theMenusBrandsListsTheBrandsAndABrandOpensItsProducts() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        // More than one child means the row at index 1, "Brands", has been laid out and can be
        // read and clicked.
        ScreenTestApp.idleUntil { (sections()?.childCount ?: 0) > 1 }
        assertEquals("Brands", sections()!!.getChildAt(1).findViewById<TextView>(R.id.textViewName).text.toString())
        sections()!!.getChildAt(1).performClick()

        fun page() = (ScreenTestApp.screen() as? BrandsFragment)?.view
        fun brands() = page()?.findViewById<RecyclerView>(R.id.recyclerView)
        // Names come from the adapter's submitted list rather than from the rows, so brands that
        // are not bound to a view still count.
        fun names() = (brands()?.adapter as? BrandAdapter)?.currentList.orEmpty().map { it.name }
        // Both conditions are needed: four names prove the list arrived, and a bound child is
        // needed for getChildAt(0) below.
        ScreenTestApp.idleUntil { names().size == 4 && (brands()?.childCount ?: 0) > 0 }
        assertEquals(listOf("Calmflow", "Northpeak", "Roadline", "Swiftfoot"), names())
        // The first bound row shows the first list entry, "Calmflow", so the rows follow the
        // adapter's order.
        assertEquals("Calmflow", brands()!!.getChildAt(0).findViewById<TextView>(R.id.textViewName).text.toString())
        // The backend's two popular brands in the strip above.
        assertEquals(2, page()!!.findViewById<RecyclerView>(R.id.recyclerViewPopular).adapter!!.itemCount)

        brands()!!.getChildAt(0).performClick()
        // Navigation after the click is not immediate, so the destination is polled before it is
        // asserted.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.productsFragment }
        assertEquals(R.id.productsFragment, navController.currentDestination?.id)
    }

    @Test
    fun aBrandWithNoPageToOpenShowsItsErrorAndTheBrandsStay() {
        ScreenTestApp.host(R.navigation.catalog_graph)
        ScreenTestApp.idleUntil { (sections()?.childCount ?: 0) > 1 }
        sections()!!.getChildAt(1).performClick()
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? BrandsFragment)?.view != null }
        // The cast succeeds because the wait above only ends once a BrandsFragment with a view is
        // current.
        val page = ScreenTestApp.screen() as BrandsFragment

        // A brand with neither a display code nor a url.
        page.viewModel.onBrandClick(Brand("nowhere", "Nowhere", null, null, displayCode = null))
        // The snackbar is looked up through the activity's decor view by Material's snackbar text
        // id, and this gives null until one is shown.
        fun snackbarText() = page.activity?.window?.decorView
            ?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
        ScreenTestApp.idleUntil { snackbarText() != null }
        assertEquals("This brand has no page to open", snackbarText())
        // The same fragment instance is still current, so the failed brand click did not navigate
        // anywhere.
        assertEquals(page, ScreenTestApp.screen())
    }
}
