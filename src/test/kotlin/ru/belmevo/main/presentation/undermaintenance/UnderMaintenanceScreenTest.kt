/*
 * Runs the full MainActivity against a test backend whose outage field, while set, makes the
 * server answer with a fixed response. It switches to the dashboard tab, waits for the maintenance
 * destination and reads its message, then clears the outage and taps refresh. The destination and
 * screen lambdas look up the nav host on each call, since the fragment on screen changes between
 * steps.
 */
package ru.belmevo.main.presentation.undermaintenance

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.services.ScreenTestApp

/**
 * While the servers answer 423 (maintenance), the home feed's requests fail, ErrorHandlerManager reports it and
 * MainActivity shows the maintenance screen with the server's message; once they answer again, refresh leads to the home feed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class UnderMaintenanceScreenTest {

    /**
     * The app is pointed at the server while the test instance is built, before the activity
     * exists.
     */
    private val backend = BackendServer.start().also {
        ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(it.baseUrl())
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun maintenanceShowsTheServersMessageAndRefreshGoesHomeOnceItIsOver() {
        // Status 423 with a JSON body whose error.message is the text expected on screen.
        backend.outage = BackendServer.Response(423, """{"error":{"message":"Back soon"}}""")
        // setup() takes the activity through create, start and resume.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the tab brings up the dashboard graph, whose requests meet the outage.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.dashboard_graph
        val destination = { main.getNavHostFragment().navController.currentDestination?.id }
        // The nav host's primary navigation fragment is the destination fragment currently shown.
        val screen = { main.getNavHostFragment().childFragmentManager.primaryNavigationFragment }
        // The view is awaited too, because its text view is read next.
        ScreenTestApp.idleUntil { destination() == R.id.underMaintenanceFragment && screen()?.view != null }

        assertEquals(R.id.underMaintenanceFragment, destination())
        assertEquals("Back soon", screen()!!.requireView().findViewById<TextView>(R.id.textViewMessage).text.toString())

        // With the outage cleared, the server answers normally again, so refresh can succeed.
        backend.outage = null
        screen()!!.requireView().findViewById<android.view.View>(R.id.buttonRefresh).performClick()
        ScreenTestApp.idleUntil { destination() == R.id.dashboardFragment }
        assertEquals(R.id.dashboardFragment, destination())
    }
}
