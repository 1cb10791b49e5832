/*
 * Opens the animation debug screen by deep link on the game graph, types two animation file urls
 * served by the BackendServer and presses load. It then checks the composition held by the Lottie
 * view. Back is pressed while the animation shows, and the test expects the animation frame to
 * hide while the screen itself stays.
 */
package ru.belmevo.game.presentation

import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.airbnb.lottie.LottieAnimationView
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.services.ScreenTestApp

/**
 * The game's animation check (belmevo-app://debug/game_animations): the opening and spin addresses given are
 * loaded (here the backend's game animation files) and played over the screen, the opening first; back while they
 * play hides them and stays on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class GameAnimationDebugScreenTest {

    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theOpeningPlaysFirstAndBackHidesIt() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        val navController = ScreenTestApp.host(R.navigation.game_graph)
        navController.navigate(Uri.parse("belmevo-app://debug/game_animations"))
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? AnimationDebugFragment)?.view != null }

        val fragment = ScreenTestApp.screen() as AnimationDebugFragment
        val view = fragment.requireView()
        // The urls are built from the server's base url, so both files are fetched from the
        // BackendServer.
        view.findViewById<EditText>(R.id.editTextOpenUrl).setText(backend.baseUrl() + "game/animations/ball.json")
        view.findViewById<EditText>(R.id.editTextSpinUrl).setText(backend.baseUrl() + "game/animations/bonus.json")
        view.findViewById<View>(R.id.buttonLoad).performClick()
        // The animation frame turning visible is the signal that the test waits for after load.
        ScreenTestApp.idleUntil { view.findViewById<View>(R.id.frameLayoutAnimation).visibility == View.VISIBLE }

        // composition stays null until a file has been parsed; endFrame is a float, so it is
        // compared with a 0.1 tolerance.
        assertEquals(24f, view.findViewById<LottieAnimationView>(R.id.lottieView).composition!!.endFrame, 0.1f)

        // Back goes through the activity's OnBackPressedDispatcher, so callbacks that the screen
        // has registered receive it.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        ScreenTestApp.idleUntil { view.findViewById<View>(R.id.frameLayoutAnimation).visibility == View.GONE }
        // The screen is still AnimationDebugFragment, which means back hid the animation without
        // popping the destination.
        assertTrue(ScreenTestApp.screen() is AnimationDebugFragment)
    }
}
