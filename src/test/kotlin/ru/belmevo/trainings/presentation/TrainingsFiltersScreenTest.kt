/*
 * Walks from the unfiltered catalog into two filter screens, against a backend started for each
 * test. Each test hosts the trainings graph, waits for the splash, opens the catalog link with no
 * tags and waits for all six trainings. openGroup then scrolls the quick-filter chips one position
 * at a time until it finds the chip with the given text, and taps it. The category test checks the
 * tiles, picks the first one, waits for the apply button's count and applies it; the duration test
 * picks the first circle and checks only the count.
 */
package ru.belmevo.trainings.presentation

import android.net.Uri
import android.view.ViewGroup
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
import ru.belmevo.trainings.presentation.filters.duration.FilterDurationFragment

/**
 * A filter group's chip in the catalog opens its filter screen through the route screen; the chosen tags are
 * counted by the backend on the apply button, and applying them filters the catalog. The duration group's circles
 * count the trainings of the chosen duration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h2000dp")
class TrainingsFiltersScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Shared by both screens; a null list gives an empty result, and rows without the view are
     * skipped.
     */
    private fun texts(list: RecyclerView?, view: Int): List<String> = list?.let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(view)?.text?.toString() }
    }.orEmpty()

    /**
     * Empty whenever the catalog isn't the current screen, which lets it be polled across
     * navigation.
     */
    private fun catalogTitles() = texts((ScreenTestApp.screen() as? CatalogFragment)?.view?.findViewById(R.id.recyclerViewTrainings), R.id.textViewTitle)

    /** Taps the catalog's chip of a filter group (scrolled to it). */
    private fun openGroup(name: String) {
        // Cast without as?, so calling this while another screen is current throws.
        val chips = (ScreenTestApp.screen() as CatalogFragment).binding.recyclerViewQuickFilters
        // first() stops at the first index whose chip has the text and throws
        // NoSuchElementException when none has it; each index is scrolled to and waited for,
        // because a RecyclerView only has view holders for laid-out positions.
        val position = (0 until chips.adapter!!.itemCount).first { index ->
            chips.scrollToPosition(index)
            ScreenTestApp.idleUntil { chips.findViewHolderForAdapterPosition(index) != null }
            (chips.findViewHolderForAdapterPosition(index)!!.itemView as Chip).text == name
        }
        // The holder is looked up again here, since the one found inside first() isn't kept.
        chips.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun chosenCategoryFiltersTheCatalog() {
        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trainingsSplashFragment }
        navController.navigate(Uri.parse("belmevo-app://trainings/catalog?tags=&empty=true"))
        // Six is the catalog's full list for empty tags.
        ScreenTestApp.idleUntil { catalogTitles().size == 6 }

        openGroup("Categories")
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is FilterCategoriesFragment }
        val filter = ScreenTestApp.screen()!!.requireView()
        val plates = filter.findViewById<RecyclerView>(R.id.recyclerViewCategories)
        // Waits for three tiles to be laid out before their names are read.
        ScreenTestApp.idleUntil { plates.childCount == 3 }
        assertEquals(listOf("Yoga", "HIIT", "Power"), texts(plates, R.id.textViewName))

        // The first tile is the one named Yoga in the check above.
        plates.getChildAt(0).performClick()
        val apply = filter.findViewById<TextView>(R.id.buttonApplyData)
        // The button's text carries the count for the chosen tiles; with Yoga chosen it reads Show
        // 2 trainings once the count arrives.
        ScreenTestApp.idleUntil { apply.text == "Show 2 trainings" }
        apply.performClick()

        // Both conditions: the catalog must be current again and its list reloaded with the two
        // filtered rows.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is CatalogFragment && catalogTitles().size == 2 }
        assertEquals(listOf("Morning yoga flow", "Sun salutation"), catalogTitles())
    }

    @Test
    fun durationCirclesCountTheTrainingsOfTheChosenDuration() {
        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trainingsSplashFragment }
        navController.navigate(Uri.parse("belmevo-app://trainings/catalog?tags=&empty=true"))
        ScreenTestApp.idleUntil { catalogTitles().size == 6 }

        openGroup("Duration")
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is FilterDurationFragment }
        val circles = ScreenTestApp.screen()!!.requireView().findViewById<ViewGroup>(R.id.circleListView)
        // Waits for both circles before the first one is tapped.
        ScreenTestApp.idleUntil { circles.childCount == 2 }

        // the first circle is "up to 20 minutes": three trainings
        circles.getChildAt(0).performClick()
        val apply = ScreenTestApp.screen()!!.requireView().findViewById<TextView>(R.id.buttonApplyData)
        // The button text changes only after the count for the chosen duration arrives, so it is
        // polled before the assertion.
        ScreenTestApp.idleUntil { apply.text == "Show 3 trainings" }
        assertEquals("Show 3 trainings", apply.text.toString())
    }
}
