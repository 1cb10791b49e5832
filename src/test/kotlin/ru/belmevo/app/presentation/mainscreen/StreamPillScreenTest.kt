package ru.belmevo.app.presentation.mainscreen

import android.content.pm.PackageInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.home.HomeHandler
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import ru.belmevo.analytic.chooseCity
import ru.belmevo.main.presentation.dashboard.DashboardFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.stream.presentation.views.ActiveStreamView
import java.time.Duration

/**
 * The main screen's live-stream pill shows the backend's live stream over the home feed; a tap opens that stream
 * (MainActivityViewModel.openStream -> belmevo://stream/<id> through the deep-link manager -> stream_graph) and is
 * reported as a click on the stream's live button (pg_banner_click).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class StreamPillScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start().also { app.useBackend(it.baseUrl()) }

    @After
    fun tearDown() = backend.close()

    @Test
    fun tappingTheLiveStreamPillOpensTheStream() {
        // the app config, whose services name the streams, loaded as the splash loads it; a signed-in user in a chosen
        // city (analytics events leave the app only then); the pill's screens as BelmevoApplication sets them at start
        runBlocking { app.component.mainRemoteConfigManagerProvider.get().updateConfiguration(false) }
        useSession(app, backend.newSession(false))
        chooseCity(app)
        app.component.availableScreensProvider.get().setScreens(arrayOf(DashboardFragment::class.java))
        // the stream screen plays in a WebView, which needs a WebView package
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = main.getNavHostFragment().navController
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.dashboard_graph
        val pill = main.findViewById<ActiveStreamView>(R.id.viewActiveStream)
        ScreenTestApp.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            navController.currentDestination?.id == R.id.dashboardFragment && pill.isShown
        }
        assertTrue("the pill over the home feed (streams on: ${main.viewModel.mainFeatureToggle.isStreamsEnabled})", pill.isShown)

        pill.binding.imageViewStream.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.streamFragment }

        assertEquals(R.id.streamFragment, navController.currentDestination?.id)
        assertEquals(501L, navController.currentBackStackEntry?.arguments?.getLong("streamId"))
        val events = backend.part(HomeHandler::class.java).events
        val clicked = { synchronized(events) { events.filter { it.get("type")?.asString == "pg_banner_click" }.map { it.toString() } } }
        ScreenTestApp.idleUntil { clicked().isNotEmpty() }
        assertTrue("events: $events", clicked().any { "live-501" in it })
    }
}
