/*
 * Two flows around favourite trainings against a backend started for each test, both waiting for
 * the splash before navigating. The first puts two trainings into the favourites with raw PUT
 * calls before any screen opens, then follows the favourites link and expects them in the order
 * they were added. The second opens a training through the training graph by its id and fires the
 * toolbar's favourite menu item. It then polls the backend's favourites until they contain that
 * training's title.
 */
package ru.belmevo.trainings.presentation

import android.net.Uri
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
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
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.trainings.presentation.favoritelist.FavoriteTrainingListFragment
import ru.belmevo.trainings.presentation.training.TrainingFragment

/**
 * The favourites link lists the user's favourite trainings from the backend, the newest added last; a training's
 * favourite item adds it to them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h2000dp")
class TrainingsFavoritesScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * A raw PUT outside the app; reading responseCode sends the request, and any status but 200
     * fails the test.
     */
    private fun favourite(id: String) {
        val connection = java.net.URL(backend.baseUrl() + "v1/trainings/favorites/$id").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "PUT"
        assertEquals(200, connection.responseCode)
    }

    /**
     * Empty while another fragment is current or rows aren't laid out, so it can be polled.
     */
    private fun titles(): List<String> = (ScreenTestApp.screen() as? FavoriteTrainingListFragment)?.view
        ?.findViewById<RecyclerView>(R.id.recyclerViewFavorite)?.let { rv ->
            (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.textViewTitle)?.text?.toString() }
        }.orEmpty()

    @Test
    fun favouritesLinkListsTheFavouriteTrainings() {
        // t4 goes in before t1, so the expected list has t4's title first and t1's second.
        favourite("t4")
        favourite("t1")
        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trainingsSplashFragment }

        navController.navigate(Uri.parse("belmevo-app://trainings/favorites"))
        // Waits for exactly two rows, so the order is checked only once both favourites are shown.
        ScreenTestApp.idleUntil { titles().size == 2 }

        assertEquals(listOf("Dumbbell arms", "Morning yoga flow"), titles())
    }

    /**
     * Returns the raw response body; the checks below look for a substring rather than parsing it.
     */
    private fun backendFavourites(): String =
        (java.net.URL(backend.baseUrl() + "v1/trainings/favorites").openConnection() as java.net.HttpURLConnection)
            .inputStream.bufferedReader().readText()

    @Test
    fun trainingsFavouriteItemAddsItToTheFavourites() {
        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trainingsSplashFragment }
        // Opens the nested training graph by id, with trainingId as its argument, rather than by a
        // link.
        navController.navigate(R.id.training_graph, bundleOf("trainingId" to "t2"))
        // Waiting for a non-empty title means the training has loaded before its menu item is
        // fired.
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? TrainingFragment)?.binding?.textViewTitle?.text?.isNotEmpty() == true }

        (ScreenTestApp.screen() as TrainingFragment).binding.toolbar.menu.performIdentifierAction(R.id.favorite, 0)
        // The favourite call runs asynchronously, so the backend is polled; t2 shows as Sun
        // salutation in this backend's data.
        ScreenTestApp.idleUntil { backendFavourites().contains("Sun salutation") }
        assertTrue(backendFavourites().contains("Sun salutation"))
    }
}
