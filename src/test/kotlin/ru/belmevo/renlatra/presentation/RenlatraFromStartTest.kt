package ru.belmevo.renlatra.presentation

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di5.ComponentTestApp
import backend.BackendServer
import java.time.Duration
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import ru.belmevo.app.FromStart
import ru.belmevo.app.FromStart.nav
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.renlatra.playerservice.RenlatraPlayerService

/**
 * J71 from the start: the audio episodes' link (belmevo://renlatra) opened from outside by a signed-in user, with the
 * service in the app config, passes the start screen to the dashboard; an episode picked there plays in the player service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class RenlatraFromStartTest {

    private val backend = BackendServer.start()
    private val app get() = RuntimeEnvironment.getApplication() as ComponentTestApp

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        backend.close()
    }

    /** Runs the main looper 20 ms of its clock at a time (animation frames included) until [done] holds, at most 30 s (real time). */
    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun theEpisodesLinkLeadsToTheDashboardAndAnEpisodePlaysInTheService() {
        app.useBackend(backend.baseUrl())
        useSession(app, backend.newSession(false))
        FromStart.loadConfig(backend)
        // the player service as the app runs it; the screens' binds reach its binder
        val service = Robolectric.buildService(RenlatraPlayerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RenlatraPlayerService::class.java),
            service.onBind(Intent(app, RenlatraPlayerService::class.java)))
        // the header's pulse animates without end: frames run only as runUntil moves the clock
        ShadowChoreographer.setPaused(true)

        val main = FromStart.open("belmevo://renlatra", R.id.renlatraStartFragment)
        runUntil { main.nav().currentDestination?.id == R.id.renlatraDashboardFragment }
        val episodes = { FromStart.screen(main)?.view?.findViewById<RecyclerView>(R.id.recyclerViewAudioEpisodes) }
        runUntil { (episodes()?.childCount ?: 0) == 3 }
        episodes()!!.getChildAt(0).performClick()

        val audioName = { FromStart.screen(main)?.view?.findViewById<TextView>(R.id.textViewAudioName)?.text?.toString() }
        runUntil { main.nav().currentDestination?.id == R.id.renlatraPlayerFragment && service.currentEpisode != null && !audioName().isNullOrEmpty() }
        assertEquals("Why we run", audioName())
        assertEquals("1", service.currentEpisode!!.id)
    }
}
