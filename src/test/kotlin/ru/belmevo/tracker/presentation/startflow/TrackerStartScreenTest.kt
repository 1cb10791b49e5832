/*
 * Checks where the tracker's start screen leads for each device and user state, and that the
 * tracker link reaches that screen. Each test first sets its state through withGoogleFit, the
 * signed-in flag and the repository flags. openTracker then hosts the tracker graph, waits until
 * the start screen has navigated away and returns the destination. googleFitTitle and post read
 * the outcome from the screen and from the local backend. setUp and tearDown both clear the Google
 * services flag, so a test that skips withGoogleFit runs as a device without Google services.
 */
package ru.belmevo.tracker.presentation.startflow

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.services.ScreenTestApp
import ui.core.NoOpPlayServicesGuard

/**
 * The tracker's start screen (belmevo://tracker) routes through the app's component: without Google services
 * to the Google Fit screen, a new user with Google Fit to the onboarding (TrackerOnBoardingScreenTest), a signed-in user who has been through the
 * Google Fit screen to the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class TrackerStartScreenTest {

    private val backend = BackendServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        NoOpPlayServicesGuard.cachedAvailable = null
    }

    @After
    fun tearDown() {
        // Cleared again so that the next test does not inherit the opt-in made by withGoogleFit.
        NoOpPlayServicesGuard.cachedAvailable = null
        backend.close()
    }

    /** A device with Google Play services and the Google Fit app. */
    private fun withGoogleFit() {
        // The flag answers the Play services check and the installed package stands for the Google
        // Fit app. Every test here sets both or neither.
        NoOpPlayServicesGuard.cachedAvailable = true
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
    }

    /**
     * openTracker sets this and the connection test reads it afterwards, so openTracker must run
     * before it is used.
     */
    private lateinit var navController: androidx.navigation.NavController

    /**
     * Returns the first destination after the start screen. For any destination other than the
     * Google Fit screen, it also asserts that popping back to the start finds nothing, which means
     * the start screen is not on the back stack.
     */
    private fun openTracker(): Int? {
        navController = ScreenTestApp.host(R.navigation.tracker_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id != R.id.trackerStartFragment }
        return navController.currentDestination?.id.also {
            if (it != R.id.googleFitConnectionFragment) {
                // onboarding and dashboard replace the start screen
                assertFalse(navController.popBackStack(R.id.trackerStartFragment, false))
            }
        }
    }

    /** The Google Fit screen's title once its state has loaded. */
    private fun googleFitTitle(): String {
        // The title stays empty until the screen's state loads, so the text is read only after it
        // becomes non-empty.
        ScreenTestApp.idleUntil { ScreenTestApp.screen()?.view?.findViewById<TextView>(R.id.textViewTitle)?.text?.isNotEmpty() == true }
        return ScreenTestApp.screen()!!.requireView().findViewById<TextView>(R.id.textViewTitle).text.toString()
    }

    @Test
    fun withoutGoogleServicesTheStartOpensTheGoogleFitScreen() {
        // Without withGoogleFit, the start goes straight to the Google Fit screen, which then
        // shows the no-services title.
        assertEquals(R.id.googleFitConnectionFragment, openTracker())

        assertEquals("Google services not found", googleFitTitle())
        // nothing to agree to without Google services
        assertEquals(View.GONE, ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.informationCheckboxView).visibility)
    }

    @Test
    fun newUserWithGoogleFitIsSentToTheOnboarding() {
        withGoogleFit()

        assertEquals(R.id.trackerOnBoardingFragment, openTracker())
        // the onboarding counts as shown once opened
        ScreenTestApp.idleUntil { runBlocking { app.component.trackerRepositoryProvider.get().isOnboardingShown() } }
        assertEquals(true, runBlocking { app.component.trackerRepositoryProvider.get().isOnboardingShown() })
    }

    @Test
    fun signedInUserWhoHasSeenTheGoogleFitScreenIsSentToTheDashboard() {
        withGoogleFit()
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        val settings = app.component.trackerRepositoryProvider.get()
        // Both flags are needed to reach the dashboard. The next test sets only the onboarding
        // skip and lands on the Google Fit screen instead.
        runBlocking {
            settings.setSkipNextOnboarding(true)
            settings.markConnectTrackerShown()
        }

        assertEquals(R.id.trackerDashboardFragment, openTracker())
    }

    @Test
    fun signedInUserWhoHasNotSeenTheGoogleFitScreenIsSentToIt() {
        withGoogleFit()
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        runBlocking { app.component.trackerRepositoryProvider.get().setSkipNextOnboarding(true) }

        assertEquals(R.id.googleFitConnectionFragment, openTracker())
        // Google Fit is installed but the tracker is not connected (no Google Fit access granted)
        assertEquals("Connect Google Fit", googleFitTitle())
        // The consent checkbox is shown here, unlike the no-services case, where it is GONE.
        assertEquals(View.VISIBLE, ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.informationCheckboxView).visibility)
    }

    @Test
    fun connectingGoogleFitConnectsTheTrackerAndOpensTheDashboard() {
        withGoogleFit()
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        runBlocking { app.component.trackerRepositoryProvider.get().setSkipNextOnboarding(true) }
        assertEquals(R.id.googleFitConnectionFragment, openTracker())
        assertEquals("Connect Google Fit", googleFitTitle())

        // Google Fit grants its scopes (the answer to the screen's permission request)
        ScreenTestApp.screen()!!.onActivityResult(1111, android.app.Activity.RESULT_OK, null)
        // The result is handled on the main looper, so the dashboard is awaited rather than
        // checked at once.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trackerDashboardFragment }

        assertEquals(R.id.trackerDashboardFragment, navController.currentDestination?.id)
        // the backend has the device connected
        val deviceId = device.id.DeviceIdProvider2(app).deviceId.toString()
        // Asks the backend itself, using the device id the app used, whether the screen's flow
        // connected the device.
        val answer = post("v1/tracker/isConnected/", """{"deviceId":"$deviceId"}""")
        assertEquals(true, com.google.gson.JsonParser.parseString(answer).asJsonObject
            .getAsJsonObject("data")["isTrackerConnected"].asBoolean)
    }

    /**
     * Sends a JSON POST and returns the raw reply. getInputStream throws on an error status, which
     * fails the test.
     */
    private fun post(path: String, body: String): String {
        val connection = java.net.URL(backend.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    @Test
    fun trackerLinkOpensTheStartScreen() {
        // A full MainActivity is set up so that its nav host carries the app's whole graph for
        // matching the link.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the component's tracker handler (MainDeepLinkManager asks it while the services list has the tracker)
        val handler = app.component.deepLinkManagersProvider.get().serviceDeepLinkManagerList.trackerDeepLinkManager

        assertEquals(true, handler.isSupported("belmevo://tracker"))
        // The cast fails the test if the handler answers with any other kind of NavigationCommand.
        val link = handler.createScreen("belmevo://tracker", false, true) as NavigationCommand.DeepLink
        val match = main.getNavHostFragment().navController.graph.matchDeepLink(link.navDeepLinkRequest)

        // Matching against MainActivity's graph rather than the tracker graph alone shows that the
        // link resolves to the start screen from the app's own entry.
        assertEquals(R.id.trackerStartFragment, match?.destination?.id)
    }
}
