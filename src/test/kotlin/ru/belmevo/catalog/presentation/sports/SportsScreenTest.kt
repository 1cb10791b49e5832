/*
 * Walks from the catalog dashboard to the sports page and on to a products list against a fresh
 * BackendServer. sections() takes the CategoriesTabFragment with the smallest CatalogTab argument
 * among the dashboard's child fragments and returns its list. That list's third row must read
 * Sports, and the test clicks it. On SportsFragment, names() reads the current list of the
 * SportTypeAdapter inside the page's ConcatAdapter. The test waits for three names and some
 * laid-out rows, checks their order and the popular strip's count, then clicks a row and expects
 * the products destination.
 */
package ru.belmevo.catalog.presentation.sports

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
import ru.belmevo.catalog.presentation.dashboard.CatalogDashboardFragment
import ru.belmevo.catalog.presentation.dashboard.CatalogTab
import ru.belmevo.catalog.presentation.dashboard.categoriestab.CategoriesTabFragment
import ru.belmevo.catalog.presentation.sports.adapters.SportTypeAdapter
import ru.belmevo.services.ScreenTestApp

/** The catalog menu's "Sports" opens the sports page: the sport types by name under the popular sports; a sport opens
 *  its products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SportsScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    @Test
    fun theMenusSportsListsTheSportsAndASportOpensItsProducts() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        // Several CategoriesTabFragment children can exist; taking the one with the smallest tab
        // argument picks one of them predictably.
        fun sections() = (ScreenTestApp.screen() as? CatalogDashboardFragment)?.childFragmentManager?.fragments.orEmpty()
            .filterIsInstance<CategoriesTabFragment>().minByOrNull { it.arguments?.getSerializable("tab_extra") as CatalogTab }
            ?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        // More than two rows must be laid out before the row at index 2 can be read.
        ScreenTestApp.idleUntil { (sections()?.childCount ?: 0) > 2 }
        assertEquals("Sports", sections()!!.getChildAt(2).findViewById<TextView>(R.id.textViewName).text.toString())
        sections()!!.getChildAt(2).performClick()

        fun page() = (ScreenTestApp.screen() as? SportsFragment)?.view
        fun sports() = page()?.findViewById<RecyclerView>(R.id.recyclerView)
        fun names() = (page()?.let { sports()?.adapter as? androidx.recyclerview.widget.ConcatAdapter }?.adapters
            ?.filterIsInstance<SportTypeAdapter>()?.firstOrNull())?.currentList.orEmpty().map { it.name }
        // Both conditions matter: the adapter holds its three items, and the list has laid-out
        // rows to click.
        ScreenTestApp.idleUntil { names().size == 3 && (sports()?.childCount ?: 0) > 0 }
        // The names arrive sorted by name.
        assertEquals(listOf("Cycling", "Running", "Yoga"), names())
        // The backend's two popular sports in the strip above.
        assertEquals(2, page()!!.findViewById<RecyclerView>(R.id.recyclerViewPopular).adapter!!.itemCount)

        // Index 1 counts every row of the ConcatAdapter, so it need not be the second sport name;
        // the test checks only the destination.
        sports()!!.getChildAt(1).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.productsFragment }
        assertEquals(R.id.productsFragment, navController.currentDestination?.id)
    }
}
