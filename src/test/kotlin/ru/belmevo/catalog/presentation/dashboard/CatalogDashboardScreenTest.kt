/*
 * Checks the catalog tab against the menu tree served by the backend. The dashboard's child
 * CategoriesTabFragment pages are read as RecyclerViews, ordered by their tab_extra argument, and
 * the name views of their visible rows are compared with the expected section and category names.
 * The second test clicks the first category and waits for the SolneBex landing page to show its
 * header and its sub-category names.
 */
package ru.belmevo.catalog.presentation.dashboard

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
import ru.belmevo.catalog.presentation.dashboard.categoriestab.CategoriesTabFragment
import ru.belmevo.catalog.presentation.solnebex.SolneBexFragment
import ru.belmevo.services.ScreenTestApp

/** The catalog tab shows the menu's tree, and a category with sub-categories opens its landing page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CatalogDashboardScreenTest {

    private val backend = BackendServer.start()

    /** The screens and their view models come from the app's component, on the backend stand-in. */
    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /** The names a list shows in its rows' [nameId] views, in order. */
    private fun shownNames(list: RecyclerView?, nameId: Int = R.id.textViewName): List<String> = list?.let {
        (0 until it.childCount).mapNotNull { index -> it.getChildAt(index).findViewById<TextView>(nameId)?.text?.toString() }
    }.orEmpty()

    /** The lists of the dashboard's two tab pages: sections first, then categories. */
    private fun tabLists(): List<RecyclerView?> = (ScreenTestApp.screen() as? CatalogDashboardFragment)?.childFragmentManager?.fragments
        .orEmpty().filterIsInstance<CategoriesTabFragment>().sortedBy { it.arguments?.getSerializable("tab_extra") as CatalogTab }
        .map { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }

    @Test
    fun catalogTabShowsTheMenuTree() {
        ScreenTestApp.host(R.navigation.catalog_graph)
        // Both pages must show names before the destructuring below takes the first two lists.
        ScreenTestApp.idleUntil { tabLists().size == 2 && tabLists().all { shownNames(it).isNotEmpty() } }

        val (sections, categories) = tabLists()
        assertEquals(listOf("New arrivals", "Brands", "Sports", "Shopping guides"), shownNames(sections))
        assertEquals(listOf("Men", "Women", "Bikes"), shownNames(categories))
    }

    @Test
    fun categoryWithSubCategoriesOpensItsLandingPage() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        ScreenTestApp.idleUntil { tabLists().size == 2 && shownNames(tabLists()[1]).isNotEmpty() }

        tabLists()[1]!!.getChildAt(0).performClick()
        val landingPage = { ScreenTestApp.screen()?.takeIf { it is SolneBexFragment }?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { shownNames(landingPage(), R.id.nameView).isNotEmpty() }

        assertEquals(R.id.solneBexFragment, navController.currentDestination?.id)
        // The landing page shows the clicked category's own name under textViewName and its
        // sub-categories under nameView, so the same list is read with both ids.
        assertEquals(listOf("Men"), shownNames(landingPage()))
        assertEquals(listOf("Running shoes", "Jackets"), shownNames(landingPage(), R.id.nameView))
    }
}
