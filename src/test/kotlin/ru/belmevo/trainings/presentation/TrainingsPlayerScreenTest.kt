/*
 * Drives the trainings screens under Robolectric against a local HTTP backend: the catalog, a
 * training's page and its player. Each test hosts the trainings navigation graph and waits for the
 * splash destination before it jumps by deep link to the screen under test, so that first wait
 * must come before any navigate call. Every expected text ("15 min", "Lose weight", the exercise
 * names) comes from the backend's data for the trainings part.
 */
package ru.belmevo.trainings.presentation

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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.trainings.presentation.catalog.CatalogFragment
import ru.belmevo.trainings.presentation.player.PlayerFragment
import ru.belmevo.trainings.presentation.training.TrainingFragment

/**
 * A training of the catalog opens its screen (name, badges, duration, description, exercises, tag groups); its start
 * button plays its video, whose toolbar hides and shows with the player's controls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h2000dp")
class TrainingsPlayerScreenTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own server;
     * BackendServer.start binds port 0 on the loopback address, so no fixed port can clash.
     */
    private val backend = BackendServer.start()

    /**
     * Hands this server's base URL, which ends in a slash, to the app before any screen is hosted.
     */
    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    /**
     * stop(0) ends the server at once after each test and frees its port.
     */
    @After
    fun tearDown() = backend.close()

    /**
     * Yields null while the current screen is not the catalog or its view is not yet created, so
     * it can sit inside a wait condition without throwing.
     */
    private fun catalog(): RecyclerView? = (ScreenTestApp.screen() as? CatalogFragment)?.view?.findViewById(R.id.recyclerViewTrainings)

    @Test
    fun trainingOfTheCatalogPlaysItsVideo() {
        // The hosted graph starts at the start screen, which moves on by itself, and deep links
        // are sent only after the splash is current.
        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trainingsSplashFragment }
        // An empty tags value with empty=true; the test relies only on the list showing at least
        // one row.
        navController.navigate(Uri.parse("belmevo-app://trainings/catalog?tags=&empty=true"))
        ScreenTestApp.idleUntil { (catalog()?.childCount ?: 0) > 0 }
        // The first laid-out row is clicked, and its title is kept to compare with the training
        // screen and with the player's toolbar.
        val first = catalog()!!.getChildAt(0)
        val name = first.findViewById<TextView>(R.id.textViewTitle).text.toString()
        first.performClick()

        // The wait is on a non-empty title rather than on the fragment alone, because the fragment
        // exists before the training's data has filled its views.
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? TrainingFragment)?.binding?.textViewTitle?.text?.isNotEmpty() == true }
        val training = ScreenTestApp.screen() as TrainingFragment
        assertEquals(name, training.binding.textViewTitle.text.toString())
        assertEquals("15 min", training.binding.textViewDuration.text.toString())
        // The tag groups list gets its own wait because it may bind after the title does.
        ScreenTestApp.idleUntil { training.binding.recyclerViewTags.childCount > 0 }
        assertEquals("Lose weight", training.binding.recyclerViewTags.getChildAt(0).findViewById<TextView>(R.id.textViewValue).text.toString())
        // its badges (the training's tags) and its exercises
        assertTrue(training.binding.recyclerViewBadges.childCount > 0)
        // Reads the label of every exercise row that is laid out; the 2000dp-tall window leaves
        // room for all rows, so the result is the full exercise list.
        assertEquals(listOf("Cat and cow", "Downward dog"), (0 until training.binding.recyclerViewExercises.childCount)
            .map { training.binding.recyclerViewExercises.getChildAt(it).findViewById<TextView>(R.id.label).text.toString() })

        training.binding.buttonStart.performClick()
        // The player fragment exists before its player does, and waiting for player != null lets
        // the media item be read with !! below.
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? PlayerFragment)?.player != null }
        val player = ScreenTestApp.screen() as PlayerFragment
        assertEquals(name, player.binding.toolbar.title.toString())
        // The media item's URI must be the master playlist the backend gives for this training.
        assertEquals("https://video.example/t1/master.m3u8", player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // the toolbar hides and shows with the player's controls
        player.binding.playerView.showController()
        player.binding.playerView.hideController()
        assertEquals(View.GONE, player.binding.toolbar.visibility)
        player.binding.playerView.showController()
        assertEquals(View.VISIBLE, player.binding.toolbar.visibility)
    }

    /** A long description (five paragraphs) is cut to three lines behind its "read more" control, which shows it whole. */
    @Test
    fun aLongDescriptionIsCutToThreeLinesUntilReadMore() {
        // Same host-then-wait sequence as above; the deep link here skips the catalog.
        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trainingsSplashFragment }
        // Opens training t3 directly by id; its description is the long one.
        navController.navigate(Uri.parse("belmevo-app://trainings/training?trainingId=t3"))
        // The expand control becoming visible shows that the description has loaded and been cut.
        ScreenTestApp.idleUntil {
            (ScreenTestApp.screen() as? TrainingFragment)?.binding?.textViewTrainingDescriptionExpand?.visibility == View.VISIBLE
        }
        val training = ScreenTestApp.screen() as TrainingFragment
        // Three lines is the collapsed limit.
        assertEquals(3, training.binding.description.maxLines)

        training.binding.textViewTrainingDescriptionExpand.performClick()
        // Int.MAX_VALUE is TextView's value for no line limit, so the whole text shows. The checks
        // run right after the click with no wait, because the click handler changes the views
        // directly.
        assertEquals(Int.MAX_VALUE, training.binding.description.maxLines)
        assertEquals(View.GONE, training.binding.textViewTrainingDescriptionExpand.visibility)
    }
}
