/*
 * Checks the trainings catalog opened by deep link against a backend started for each test.
 * openCatalog hosts the trainings graph, waits for the splash, navigates to the link's URI and
 * waits until the list has titles. texts() reads the title of each RecyclerView child, so it
 * counts only the rows laid out within the configured screen height. One test checks the
 * tag-filtered list and which quick-filter chips are checked; the other checks the full list for
 * an empty tag list.
 */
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

/**
 * The trainings catalog (search) lists the backend's trainings for the tags of its link, and shows the chosen
 * tags on the filter groups' chips.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h2000dp")
class TrainingsCatalogScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun catalog(): CatalogFragment? = ScreenTestApp.screen() as? CatalogFragment

    /**
     * mapNotNull skips rows without that text view; a missing fragment or list gives an empty
     * list, so idleUntil can poll it before the screen exists.
     */
    private fun texts(list: Int, view: Int): List<String> = catalog()?.view?.findViewById<RecyclerView>(list)?.let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(view)?.text?.toString() }
    }.orEmpty()

    private fun openCatalog(link: String) {
        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        // a guest's start screen routes to the trainings splash first; the link opens the catalog over it
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trainingsSplashFragment }
        navController.navigate(Uri.parse(link))
        // Loading is asynchronous, so this waits for at least one title before the test reads the
        // list.
        ScreenTestApp.idleUntil { texts(R.id.recyclerViewTrainings, R.id.textViewTitle).isNotEmpty() }
    }

    @Test
    fun catalogListsTheTrainingsOfTheLinksTags() {
        openCatalog("belmevo-app://trainings/catalog?tags=goal_strength,level_advanced&empty=false")

        assertEquals(listOf("Dumbbell arms", "Leg day"), texts(R.id.recyclerViewTrainings, R.id.textViewTitle))
        // Only bound children are read, and each is cast to Chip; a child of another type would
        // throw ClassCastException.
        val chips = catalog()!!.binding.recyclerViewQuickFilters.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) as Chip } }
        // Only checked chips are compared, in their order in the quick-filter list.
        assertEquals(listOf("Build strength", "Advanced"), chips.filter { it.isChecked }.map { it.text.toString() })
    }

    @Test
    fun catalogWithoutTagsListsEveryTraining() {
        // An empty tags value with empty=true gives the whole list: six trainings here.
        openCatalog("belmevo-app://trainings/catalog?tags=&empty=true")

        assertEquals(
            listOf("Morning yoga flow", "Sun salutation", "Ten minute HIIT", "Dumbbell arms", "Core builder", "Leg day"),
            texts(R.id.recyclerViewTrainings, R.id.textViewTitle)
        )
    }
}
