/*
 * Checks the player's speed choice. The test navigates to the training graph for t1 and presses
 * start. It then fires the toolbar's speed item, reads the rows of the selection fragment, picks
 * 1.5x and reads the player's playback speed. The selection fragment is found in the player's
 * parent fragment manager, so it is reached without becoming the screen helper's current fragment.
 */
package ru.belmevo.trainings.presentation

import android.widget.TextView
import androidx.core.os.bundleOf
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
import ru.belmevo.trainings.presentation.player.PlayerFragment
import ru.belmevo.trainings.presentation.player.paramselection.PlayerParamSelectionFragment
import ru.belmevo.trainings.presentation.training.TrainingFragment

/** The player's speed setting lists the speeds with the current one chosen; the chosen speed plays the video. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h2000dp")
class TrainingsPlayerSettingsScreenTest {

    /**
     * A new server for each test instance, on a free loopback port.
     */
    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    @Test
    fun chosenSpeedPlaysTheVideo() {
        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trainingsSplashFragment }
        // Navigates to the nested graph's id with an argument bundle instead of a deep link; the
        // key must match the graph's argument name.
        navController.navigate(R.id.training_graph, bundleOf("trainingId" to "t1"))
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? TrainingFragment)?.binding?.textViewTitle?.text?.isNotEmpty() == true }
        (ScreenTestApp.screen() as TrainingFragment).binding.buttonStart.performClick()
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? PlayerFragment)?.player != null }
        val player = ScreenTestApp.screen() as PlayerFragment

        // performIdentifierAction runs the item's action as if it were tapped, without opening the
        // menu; 0 passes no flags.
        player.binding.toolbar.menu.performIdentifierAction(R.id.itemPlayerSpeed, 0)
        // A lambda that is re-evaluated on each call, because the selection fragment and its list
        // appear only after the action has been handled; until then it yields null.
        val speeds = {
            player.parentFragmentManager.fragments.filterIsInstance<PlayerParamSelectionFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recyclerViewParams)
        }
        ScreenTestApp.idleUntil { (speeds()?.childCount ?: 0) > 0 }
        // There are six rows and all of them fit, so every speed's value view is collected.
        val items = (0 until speeds()!!.childCount).map { speeds()!!.getChildAt(it).findViewById<TextView>(R.id.textViewValue) }
        assertEquals(listOf("0.5x", "0.75x", "1.0x", "1.25x", "1.5x", "2.0x"), items.map { it.text.toString() })
        // single throws unless exactly one row is selected, so this also proves there is only one
        // choice.
        assertEquals("1.0x", items.single { it.isSelected }.text.toString())

        (items.first { it.text.toString() == "1.5x" }.parent as android.view.View).performClick()
        // Picking a row returns to the player destination, and the speed is read only after that.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.playerFragment }
        // The exact float comparison holds because 1.5 is exactly representable.
        assertEquals(1.5f, player.player!!.playbackParameters.speed)
    }
}
