/*
 * Covers what follows the player for training t1, against a backend started for each test. Both
 * tests host the trainings graph, wait for the splash, open the training by its id, tap start and
 * wait until the player fragment holds a player. They then leave through the toolbar's first
 * ImageButton. The first test leaves at once, checks the not-finished texts and that the accent
 * button reopens the player. The second seeks to 900000 ms first, expects the completed title,
 * taps share and polls the events the backend's HomeHandler has collected for one whose type ends
 * in share.
 */
package ru.belmevo.trainings.presentation

import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.home.HomeHandler
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.analytic.chooseCity
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.trainings.databinding.LayoutFinishedTrainingBinding
import ru.belmevo.trainings.presentation.finishedtraining.FinishedTrainingFragment
import ru.belmevo.trainings.presentation.player.PlayerFragment
import ru.belmevo.trainings.presentation.training.TrainingFragment

/**
 * Leaving the player before the video's end sends the watched part and shows the training as not finished;
 * its go-on button returns to the player. A training watched to its end shares its result, which reaches the
 * analytics as the result's share (a left training's share stays the training's share).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h2000dp")
class TrainingsFinishedScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    @Test
    fun leftTrainingIsNotFinishedAndGoesOn() {
        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trainingsSplashFragment }
        // Opens the nested training graph by id, with trainingId as its argument.
        navController.navigate(R.id.training_graph, bundleOf("trainingId" to "t1"))
        // A non-empty title means the training has loaded before start is tapped.
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? TrainingFragment)?.binding?.textViewTitle?.text?.isNotEmpty() == true }
        (ScreenTestApp.screen() as TrainingFragment).binding.buttonStart.performClick()
        // The fragment can be current before it holds a player, so the player itself is polled.
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? PlayerFragment)?.player != null }
        // The toolbar's first ImageButton child is the one tapped to leave the player.
        val toolbar = (ScreenTestApp.screen() as PlayerFragment).binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()

        // A lambda, so each poll binds the included layout of whatever screen is current; it gives
        // null until the finished screen has a view.
        val result = {
            (ScreenTestApp.screen() as? FinishedTrainingFragment)?.view?.let {
                LayoutFinishedTrainingBinding.bind(it.findViewById(R.id.layoutFinishedTraining))
            }
        }
        // Waits until the title has text; the screen can appear before its texts are filled.
        ScreenTestApp.idleUntil { result()?.textViewFinishedTrainingTitle?.text?.isNotEmpty() == true }
        assertEquals("Training not finished", result()!!.textViewFinishedTrainingTitle.text.toString())
        // The additional text carries the training's title, the same one t1 shows on its own
        // screen.
        assertEquals("Morning yoga flow", result()!!.textViewFinishedTrainingAdditionalText.text.toString())
        assertEquals("Go on", result()!!.buttonAccent.text.toString())

        // The accent button is expected to return to the player rather than leave the trainings.
        result()!!.buttonAccent.performClick()
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? PlayerFragment)?.player != null }
        // Confirms the destination is the player again, not only that some player exists.
        assertEquals(R.id.playerFragment, navController.currentDestination?.id)
    }

    @Test
    fun trainingWatchedToItsEndSharesItsResult() {
        chooseCity(ApplicationProvider.getApplicationContext())
        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trainingsSplashFragment }
        navController.navigate(R.id.training_graph, bundleOf("trainingId" to "t1"))
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? TrainingFragment)?.binding?.textViewTitle?.text?.isNotEmpty() == true }
        (ScreenTestApp.screen() as TrainingFragment).binding.buttonStart.performClick()
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? PlayerFragment)?.player != null }
        // Kept as a reference, since the seek and the toolbar tap both go to this same fragment.
        val playerScreen = ScreenTestApp.screen() as PlayerFragment
        // the whole video (900 s) watched
        playerScreen.player!!.seekTo(900_000L)
        // Leaving after the seek counts the video as watched to its end, unlike the first test's
        // immediate exit.
        val toolbar = playerScreen.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()

        // Same lookup as in the first test, rebuilt on each poll.
        val result = {
            (ScreenTestApp.screen() as? FinishedTrainingFragment)?.view?.let {
                LayoutFinishedTrainingBinding.bind(it.findViewById(R.id.layoutFinishedTraining))
            }
        }
        // Waits for the completed screen's texts before the title is checked.
        ScreenTestApp.idleUntil { result()?.textViewFinishedTrainingTitle?.text?.isNotEmpty() == true }
        assertEquals("Training completed", result()!!.textViewFinishedTrainingTitle.text.toString())
        // The share frame is tapped; the resulting event is read from the backend, not from the
        // screen.
        result()!!.frameLayoutFinishedTrainingShare.performClick()

        // The list of events the backend's HomeHandler part has received; each read below locks on
        // the list itself, since it is shared with the server.
        val events = backend.part(HomeHandler::class.java).events
        // Takes the first event whose type ends in share; an event without a type is skipped, and
        // null means none has arrived yet.
        val share = { synchronized(events) { events.firstOrNull { it.get("type")?.asString?.endsWith("share") == true } } }
        ScreenTestApp.idleUntil { share() != null }
        // The full type must be the result's share, not just any type ending in share.
        assertEquals("workout_result_share", share()!!.get("type").asString)
    }
}
