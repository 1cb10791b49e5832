/*
 * Robolectric test of the tracker dashboard for a user with Google Fit installed but no tracker
 * connected. setUp points ComponentTestApp at a local BackendServer, makes Play services
 * available, sets the signed-in flag and marks onboarding and the connect prompt done, but stores
 * no Google account and connects no device. The test checks that the dashboard shows its
 * unconnected block and the backend's two challenges, then that the bind button leads to the
 * Google Fit connection screen. tearDown resets the shared flag and closes the server.
 */
package ru.belmevo.tracker.presentation.dashboard

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp
import ui.core.NoOpPlayServicesGuard

/**
 * A signed-in user who has been through the Google Fit screen is led by the tracker's start to the dashboard;
 * without a connected tracker it offers to connect one and lists the backend's challenges, and "connect" opens
 * the Google Fit screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class TrackerDashboardScreenTest {

    private val backend = BackendServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        NoOpPlayServicesGuard.cachedAvailable = true
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        val settings = app.component.trackerRepositoryProvider.get()
        runBlocking {
            settings.setSkipNextOnboarding(true)
            // Without the prompt marked shown, the tracker start leads to the Google Fit screen
            // instead, as the tracker link test in TrackerFromStartTest expects.
            settings.markConnectTrackerShown()
        }
    }

    @After
    fun tearDown() {
        NoOpPlayServicesGuard.cachedAvailable = null
        // setUp stores no Google account, so only the shared flag and the server need undoing
        // here.
        backend.close()
    }

    @Test
    fun unconnectedDashboardListsTheChallengesAndConnectOpensGoogleFit() {
        val navController = ScreenTestApp.host(R.navigation.tracker_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trackerDashboardFragment }
        val challenges = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewChallenges) }
        // Waits on the adapter's count, which is filled from the backend before any rows are laid
        // out.
        ScreenTestApp.idleUntil { (challenges()?.adapter?.itemCount ?: 0) > 0 }
        val view = ScreenTestApp.screen()!!.requireView()

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.viewTrackerUnconnected).visibility)
        // The connected block must be gone, not only hidden behind the unconnected one.
        assertEquals(View.GONE, view.findViewById<View>(R.id.viewTrackerConnected).visibility)
        assertEquals(2, challenges()!!.adapter!!.itemCount)
        // Measured and laid out at a fixed 1080 by 1920 so the first row's view exists before its
        // title is read.
        challenges()!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        challenges()!!.layout(0, 0, 1080, 1920)
        assertEquals("10,000 steps for 7 days", challenges()!!.getChildAt(0).findViewById<TextView>(R.id.textViewTitle).text.toString())

        // The button that binds a tracker is expected to open the Google Fit connection screen and
        // not start a connection by itself.
        view.findViewById<View>(R.id.buttonBindTracker).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.googleFitConnectionFragment }
        assertEquals(R.id.googleFitConnectionFragment, navController.currentDestination?.id)
    }
}
