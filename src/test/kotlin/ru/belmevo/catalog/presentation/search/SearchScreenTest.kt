/*
 * Checks the search screen against a fresh BackendServer. The test hosts the catalog graph, opens
 * the search fragment and types a query into its SearchView. It then advances the main looper past
 * the typing pause and expects two hint rows, in a fixed order. Clicking one of them must open the
 * products list, with that hint passed as the queryText argument. The helpers look up the current
 * fragment on every call and return null or an empty list while the screen is absent.
 */
package ru.belmevo.catalog.presentation.search

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import java.time.Duration
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.commonui.presentation.views.SearchView
import ru.belmevo.services.ScreenTestApp

/** Typed text -> the backend's suggestions -> a chosen hint opens the product list with that query. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SearchScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun searchScreen() = ScreenTestApp.screen() as? SearchFragment

    /** The texts of the hint rows the suggestion list shows. */
    private fun shownHints(): List<String> = searchScreen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewSearch)?.let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textViewHint)?.text?.toString() }
    }.orEmpty()

    @Test
    fun typedQueryShowsSuggestionsAndAHintOpensTheProductList() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        // Waits for the graph's start destination before navigating, because navigate resolves its
        // action from the current destination.
        ScreenTestApp.idleUntil { navController.currentDestination != null }
        navController.navigate(R.id.action_global_searchFragment)
        ScreenTestApp.idleUntil { searchScreen()?.view != null }

        searchScreen()!!.requireView().findViewById<SearchView>(R.id.searchView).editText.setText("swiftfoot")
        // the suggestions are asked for after the typing pause
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        ScreenTestApp.idleUntil { shownHints().isNotEmpty() }

        assertEquals(listOf("Swiftfoot Run 2 running shoes", "Swiftfoot Trail running shoes"), shownHints())

        val list = searchScreen()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewSearch)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textViewHint)?.text == "Swiftfoot Trail running shoes" }.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.productsFragment }

        assertEquals(R.id.productsFragment, navController.currentDestination?.id)
        // The chosen hint's text is passed on unchanged as the list's queryText argument.
        assertEquals("Swiftfoot Trail running shoes", navController.currentBackStackEntry?.arguments?.getString("queryText"))
    }
}
