/*
 * Checks tracker event names through Timber. A Tree planted before each test collects every log
 * message, and sent() looks for "EventName: <name>" among them. One test clicks the Streams tile
 * in the services grid, and the other navigates the home graph to the onboarding link; each waits
 * until the name is logged.
 */
package ru.belmevo.analytic

import android.net.Uri
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.main.presentation.services.ServicesFragment
import ru.belmevo.services.ScreenTestApp
import timber.log.Timber
import java.util.Collections

/**
 * Events named for AppsFlyer (appsFlyerEventName) or Firebase (firebaseEventName) reach the trackers under those
 * names: the AppsFlyer tracker reads an event's TextProvider.getText, the Firebase tracker its KeyProvider.key, and
 * the Timber tracker prints whichever the event gives. The names were read by no tracker, so such events went out
 * nameless (AppsFlyer and Firebase dropped them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h891dp")
class TrackerEventNamesTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start().also { app.useBackend(it.baseUrl()) }
    /**
     * Synchronized, since messages may be logged off the main thread while sent() reads them.
     */
    private val logged = Collections.synchronizedList(mutableListOf<String>())
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logged += message
        }
    }

    @Before
    fun setUp() {
        Timber.plant(tree)
        chooseCity(app)
    }

    @After
    fun tearDown() {
        // Timber's trees are global, so this tree is removed after each test.
        Timber.uproot(tree)
        backend.close()
    }

    /**
     * Substring match: a message only has to contain "EventName: " followed by the name.
     */
    private fun sent(name: String) = synchronized(logged) { logged.any { it.contains("EventName: $name") } }

    @Test
    fun theServicesStreamsTileIsReportedUnderItsAppsFlyerName() {
        // The main remote config is loaded before hosting, so the services grid is built from it.
        runBlocking { app.component.mainRemoteConfigManagerProvider.get().updateConfiguration(false) }
        ScreenTestApp.host(R.navigation.services_graph)
        // Null until the services fragment's header grid has a child whose textView reads Streams.
        val tile = {
            (ScreenTestApp.screen() as? ServicesFragment)?.binding?.serviceHeader?.binding?.recyclerView?.let { grid ->
                (0 until grid.childCount).map(grid::getChildAt)
                    .firstOrNull { it.findViewById<TextView>(R.id.textView).text.toString() == "Streams" }
            }
        }
        ScreenTestApp.idleUntil { tile() != null }

        tile()!!.performClick()
        ScreenTestApp.idleUntil { sent("click_live_stream_menu") }
        assertTrue(sent("click_live_stream_menu"))
    }

    @Test
    fun theOnboardingStartIsReportedUnderItsFirebaseName() {
        val navController = ScreenTestApp.host(R.navigation.home_graph)
        // Navigates by the onboarding deep-link URI taken from string resources; opening
        // onboarding should log tutorial_begin.
        navController.navigate(Uri.parse(app.getString(R.string.deep_link_to_onboarding)))
        ScreenTestApp.idleUntil { sent("tutorial_begin") }
        assertTrue(sent("tutorial_begin"))
    }
}
