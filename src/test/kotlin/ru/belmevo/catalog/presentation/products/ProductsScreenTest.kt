package ru.belmevo.catalog.presentation.products

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.presentation.search.SearchFragment
import ru.belmevo.catalog.presentation.sorting.SortingFragment
import ru.belmevo.commonui.presentation.views.SearchView
import ru.belmevo.services.ScreenTestApp

/**
 * A category's product list, opened in catalog_graph through the app's component (ProductsViewModel), lists its
 * products; its sort label opens the sort sheet (the backend's sorts), whose pick reloads the list in that order.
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

        // The sort label opens the sheet with the backend's sorts; a tapped one is the sheet's result.
        val header = screen()!!.view!!.findViewById<View>(R.id.includeHeader)
        header.findViewById<TextView>(R.id.textViewSorting).performClick()
        fun sheet() = screen()?.parentFragmentManager?.fragments?.filterIsInstance<SortingFragment>()?.singleOrNull()
        val rows = { sheet()?.view?.findViewById<RecyclerView>(R.id.recycler) }
        ScreenTestApp.idleUntil { (rows()?.childCount ?: 0) == 3 }
        val row = (0 until rows()!!.childCount).map { rows()!!.getChildAt(it) }
        assertEquals(listOf("Price: low to high", "Price: high to low", "Rating"), row.map { texts(it).single() })
        row[1].performClick()
        // The list's rows in order (the grid keeps the first shown product in place, so not all are on screen).
        val listed = { screen()!!.productsAdapter.snapshot().items.mapNotNull { (it as? ProductListItem.ProductItem)?.product?.name } }
        ScreenTestApp.idleUntil { listed() == names.reversed() }
        assertEquals(names.reversed(), listed())
        // The label names the list's sort now.
        ScreenTestApp.idleUntil { header.findViewById<TextView>(R.id.textViewSorting).text == "Price: high to low" }
        assertEquals("Price: high to low", header.findViewById<TextView>(R.id.textViewSorting).text.toString())
    }

    /** Pull to refresh loads the list again: a list that could not load (the backend down) shows its products once
     *  the backend is back and the user pulls it. */
    @Test
    fun pullToRefreshLoadsTheListAgain() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        backend.outage = BackendServer.Response(500, """{"error":{"message":"down"}}""")
        navController.navigate(R.id.productsFragment, bundleOf("subquery" to "catalog/bikes"))
        val screen = { ScreenTestApp.screen() as? ProductsFragment }
        var refresh: LoadState? = null
        ScreenTestApp.idleUntil { screen()?.view != null }
        screen()!!.productsAdapter.addLoadStateListener { refresh = it.refresh }
        ScreenTestApp.idleUntil { refresh is LoadState.Error }
        assertTrue(refresh is LoadState.Error)

        backend.outage = null
        val pull = screen()!!.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val listed = { screen()!!.productsAdapter.snapshot().items.mapNotNull { (it as? ProductListItem.ProductItem)?.product?.name } }
        ScreenTestApp.idleUntil { listed().size == 2 }
        assertEquals(setOf("Roadline city bike", "Roadline mountain bike"), listed().toSet())
    }

    /** A search's product list: a tap on its search bar goes back to the search (SearchViewSubmitHandler; it opened
     *  another search screen), whose field gets the list's text. */
    @Test
    fun theSearchBarGoesBackToTheSearchWithTheListsText() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        ScreenTestApp.idleUntil { navController.currentDestination != null }
        navController.navigate(R.id.action_global_searchFragment)
        navController.navigate(R.id.productsFragment, bundleOf("subquery" to "", "queryText" to "swiftfoot"))
        val screen = { ScreenTestApp.screen() as? ProductsFragment }
        ScreenTestApp.idleUntil { screen()?.productsAdapter?.snapshot()?.items?.isNotEmpty() == true }

        screen()!!.view!!.findViewById<View>(R.id.includeHeader).findViewById<SearchView>(R.id.searchView).performClick()
        val search = { ScreenTestApp.screen() as? SearchFragment }
        ScreenTestApp.idleUntil { search()?.view != null }
        assertEquals(R.id.searchFragment, navController.currentDestination?.id)
        // The list left the back stack: the search is the one it came from.
        assertTrue(navController.previousBackStackEntry?.destination?.id != R.id.productsFragment)
        ScreenTestApp.idleUntil { search()!!.requireView().findViewById<SearchView>(R.id.searchView).editText.text.toString() == "swiftfoot" }
        assertEquals("swiftfoot", search()!!.requireView().findViewById<SearchView>(R.id.searchView).editText.text.toString())
    }
}
