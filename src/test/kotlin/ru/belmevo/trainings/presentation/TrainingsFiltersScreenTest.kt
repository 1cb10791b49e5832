package ru.belmevo.trainings.presentation

import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.android.material.chip.Chip
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.trainings.presentation.catalog.CatalogFragment
import ru.belmevo.trainings.presentation.filters.categories.FilterCategoriesFragment

/**
 * J53: a filter group's chip in the catalog opens its filter screen through the route screen; the chosen tags are
 * counted by the backend on the apply button, and applying them filters the catalog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h2000dp")
class TrainingsFiltersScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun texts(list: RecyclerView?, view: Int): List<String> = list?.let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(view)?.text?.toString() }
    }.orEmpty()

    private fun catalogTitles() = texts((ScreenTestApp.screen() as? CatalogFragment)?.view?.findViewById(R.id.recyclerViewTrainings), R.id.textViewTitle)

    @Test
    fun chosenCategoryFiltersTheCatalog() {
        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trainingsSplashFragment }
        navController.navigate(Uri.parse("belmevo-app://trainings/catalog?tags=&empty=true"))
        ScreenTestApp.idleUntil { catalogTitles().size == 6 }

        val chips = (ScreenTestApp.screen() as CatalogFragment).binding.recyclerViewQuickFilters
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "Categories" }.performClick()
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is FilterCategoriesFragment }
        val filter = ScreenTestApp.screen()!!.requireView()
        val plates = filter.findViewById<RecyclerView>(R.id.recyclerViewCategories)
        ScreenTestApp.idleUntil { plates.childCount == 3 }
        assertEquals(listOf("Yoga", "HIIT", "Power"), texts(plates, R.id.textViewName))

        plates.getChildAt(0).performClick()
        val apply = filter.findViewById<TextView>(R.id.buttonApplyData)
        ScreenTestApp.idleUntil { apply.text == "Show 2 trainings" }
        apply.performClick()

        ScreenTestApp.idleUntil { ScreenTestApp.screen() is CatalogFragment && catalogTitles().size == 2 }
        assertEquals(listOf("Morning yoga flow", "Sun salutation"), catalogTitles())
    }
}
