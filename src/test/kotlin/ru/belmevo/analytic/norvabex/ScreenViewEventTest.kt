/*
 * Hosts the lists graph against the stub backend with a session and a chosen city. It then polls
 * the events that HomeHandler collected until one carries the views-history deep link, and checks
 * that event's type and the user's authorization flag.
 */
package ru.belmevo.analytic.norvabex

import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.home.HomeHandler
import com.google.gson.JsonObject
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.analytic.chooseCity
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * A shown screen reaches the backend's analytics (POST v1/analytics/event) as a page view that carries the
 * screen's deep link (the payload names a screen only by its deep link).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ScreenViewEventTest {

    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    /**
     * Locks the handler's events list while scanning it. Returns the first event whose
     * data.location.customDeepLink equals deepLink. If any level of that path is missing, the
     * chain gives null and the event is skipped.
     */
    private fun pageView(deepLink: String): JsonObject? = synchronized(backend.part(HomeHandler::class.java).events) {
        backend.part(HomeHandler::class.java).events.firstOrNull { event ->
            event.getAsJsonObject("data")?.getAsJsonObject("location")?.get("customDeepLink")?.asString == deepLink
        }
    }

    @Test
    fun shownRecentProductsAreSentAsAPageViewWithTheirDeepLink() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        // The session is the backend's, so the page view's user is expected to be authorized.
        useSession(app, backend.newSession(false))
        chooseCity(app)
        ScreenTestApp.host(R.navigation.lists_graph)
        // Waits for the event rather than for the screen, because the event reaches the backend by
        // its own POST after the screen shows.
        ScreenTestApp.idleUntil { pageView("shopapp://profile/views_history") != null }

        val event = pageView("shopapp://profile/views_history")!!
        assertEquals("pg_page_view", event.get("type").asString)
        assertEquals(true, event.getAsJsonObject("data").getAsJsonObject("user").get("isAuthorized").asBoolean)
    }
}
