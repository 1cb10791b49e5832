/*
 * Drives the debug menu on Robolectric to the campaign's animation check and checks that two
 * Lottie files served by a local backend are loaded and shown. Each test instance starts its own
 * backend, and tearDown closes it. The app is pointed at that backend before any screen is hosted.
 * Every click waits first, through ScreenTestApp.idleUntil, for the view it needs, because
 * navigation and loading finish asynchronously.
 */
package ru.belmevo.bday.presentation

import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.airbnb.lottie.LottieAnimationView
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.main.presentation.debug.publishLeakCanaryComponents
import ru.belmevo.services.ScreenTestApp

/**
 * The debug screen's "animations" opens the campaign's animation check; the two addresses given are loaded (here
 * from the backend's animation files) and played over the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BdayAnimationDebugScreenTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh server.
     */
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theAnimationsGivenAreLoadedAndPlayed() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        // This runs before the graph is hosted, so the screens start with this backend's address.
        app.useBackend(backend.baseUrl())
        publishLeakCanaryComponents(app)
        // The graph hosted here is replaced on the next line, so the first screen is the main
        // graph's debug_graph start destination.
        val navController = ScreenTestApp.host(R.navigation.debug_graph)
        // the debug menu as the app shows it, in the main graph (the animation check is in the campaign's graph)
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.debug_graph) }
        ScreenTestApp.idleUntil { ScreenTestApp.screen()?.view != null }
        ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.buttonAnimationDebug).performClick()
        // The wait checks the screen's type so that the fields below are not looked up on the
        // debug menu's view while navigation is still running.
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? AnimationDebugFragment)?.view != null }

        val view = ScreenTestApp.screen()!!.requireView()
        view.findViewById<EditText>(R.id.editTextSpinUrl).setText(backend.baseUrl() + "bday/animations/spin.json")
        view.findViewById<EditText>(R.id.editTextOpenUrl).setText(backend.baseUrl() + "bday/animations/open.json")
        view.findViewById<View>(R.id.buttonLoad).performClick()
        // The animation frame becomes visible only after loading, so it is the signal that both
        // files were fetched.
        ScreenTestApp.idleUntil { view.findViewById<View>(R.id.frameLayoutAnimation).visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.frameLayoutAnimation).visibility)
        // composition is non-null only once a file has been parsed; the end frame must equal 30,
        // within 0.1.
        assertEquals(30f, view.findViewById<LottieAnimationView>(R.id.lottieView).composition!!.endFrame, 0.1f)
    }
}
