package ru.belmevo.game.presentation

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
 * The game's onboarding reports its steps to the backend's analytics (POST v1/analytics/event) as
 * pg_onboarding_progress with the step: the first page shown is the start. (The game sent the campaign's copy of the
 * event, which the game's tracker never fills, so the step was lost; its own event named the event eventName, where
 * the trackers read deepLink.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class GameOnBoardingAnalyticsTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start().also { app.useBackend(it.baseUrl()) }

    @After
    fun tearDown() = backend.close()

    private fun event(type: String): JsonObject? = backend.part(HomeHandler::class.java).events.let { events ->
        synchronized(events) { events.firstOrNull { it.get("type")?.asString == type } }
    }

    @Test
    fun theFirstOnBoardingPageIsReportedAsTheStartStep() {
        useSession(app, backend.newSession(false))
        chooseCity(app)
        val navController = ScreenTestApp.host(R.navigation.game_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.OnBoardingFragment }
        ScreenTestApp.idleUntil { event("pg_onboarding_progress") != null }

        val progress = event("pg_onboarding_progress")!!
        assertEquals("sm-game", progress.get("model").asString)
        assertEquals("start", progress.getAsJsonObject("data").get("step").asString)
    }
}
