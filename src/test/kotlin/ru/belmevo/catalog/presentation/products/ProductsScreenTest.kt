package ru.belmevo.catalog.presentation.products

import android.view.View
import android.view.ViewGroup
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
import ru.belmevo.services.ScreenTestApp

/**
 * J12: a category's product list, opened in catalog_graph through the app's component (ProductsViewModel), lists its
 * products; the sort sheet's result (a sort of the loaded meta) reloads the list in that order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ProductsScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /** Every text shown under [view]. */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun categoryListShowsItsProducts() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        navController.navigate(R.id.productsFragment, bundleOf("subquery" to "catalog/men"))
        val screen = { ScreenTestApp.screen() as? ProductsFragment }
        val names = listOf("Swiftfoot Run 2 running shoes", "Swiftfoot Trail running shoes", "Northpeak rain jacket")
        ScreenTestApp.idleUntil { texts(screen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewProducts)).containsAll(names) }

        val shown = texts(screen()!!.view!!.findViewById<RecyclerView>(R.id.recyclerViewProducts))
        assertEquals(names, shown.filter { it in names })
        assertEquals("Men", screen()!!.view!!.findViewById<View>(R.id.includeHeader).findViewById<TextView>(R.id.textViewTitle).text.toString())

        val byPriceDown = screen()!!.vm.productsMeta.value!!.sorts.single { it.value == "price_desc" }
        screen()!!.parentFragmentManager.setFragmentResult("product_list_sort_request_key", bundleOf("selected_sort" to byPriceDown))
        // The list's rows in order (the grid keeps the first shown product in place, so not all are on screen).
        val listed = { screen()!!.productsAdapter.snapshot().items.mapNotNull { (it as? ProductListItem.ProductItem)?.product?.name } }
        ScreenTestApp.idleUntil { listed() == names.reversed() }
        assertEquals(names.reversed(), listed())
    }
}
