/*
 * Robolectric test of the same N-level flow through the app's real component: ComponentTestApp is
 * pointed at a local backend and the catalog graph is hosted. The screen is opened by navigating
 * to the belmevo-app deep link with a categoryUri query. Rows are found by their visible name, not
 * by index, so header children do not shift the clicks. The test walks from "catalog/women"
 * through Clothing to Leggings and ends on the products destination.
 */
package ru.belmevo.catalog.presentation.categorynlevel

import android.net.Uri
import android.view.View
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
import ru.belmevo.services.ScreenTestApp

/** The N-level link (belmevo-app://catalog/nlevel; the category router and a catalog entry of sub-categories lead
 *  to the same screen) opens it through the app's component (its di5 injector and view model); a child with children
 *  opens another level, a product-tiles child its product list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CategoryNLevelScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * It returns the first bound row whose name view shows the text, or null if the list is
     * missing or no row matches.
     */
    private fun rowWithText(list: RecyclerView?, text: String): View? = list?.let { l ->
        (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { row ->
            row.findViewById<TextView>(R.id.nameView)?.text?.toString() == text
        }
    }

    private fun levelRows(): List<String> {
        val list = (ScreenTestApp.screen() as? CategoryNLevelFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            ?: return emptyList()
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.nameView)?.text?.toString() }
    }

    private fun levelList() = (ScreenTestApp.screen() as? CategoryNLevelFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun theNLevelLinkOpensACategorysLevelsDownToTheProducts() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        // The start screen has to exist before the deep link is navigated to, so the graph is
        // fully set up.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() != null }
        // The controller matches the uri against the graph's deep links and passes categoryUri to
        // the N-level screen.
        navController.navigate(Uri.parse("belmevo-app://catalog/nlevel?categoryUri=catalog/women"))

        // Two rows, Yoga mats and Clothing, mean the first level has loaded from the backend.
        ScreenTestApp.idleUntil { levelRows().size == 2 }
        assertEquals(R.id.categoryNLevelFragment, navController.currentDestination?.id)
        assertEquals(listOf("Yoga mats", "Clothing"), levelRows())

        rowWithText(levelList(), "Clothing")!!.performClick()
        ScreenTestApp.idleUntil { levelRows() == listOf("Leggings") }
        assertEquals(listOf("Leggings"), levelRows())
        // Two N-level entries show that Clothing opened a second level on top of the first.
        assertEquals(2, navController.currentBackStack.value.count { it.destination.id == R.id.categoryNLevelFragment })

        rowWithText(levelList(), "Leggings")!!.performClick()
        // Leggings is a product-tiles category, so tapping it leaves the N-level screens for the
        // product list.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.productsFragment }
        assertEquals(R.id.productsFragment, navController.currentDestination?.id)
    }
}
