package ru.belmevo.renlatra.presentation

import android.content.ComponentName
import android.content.Intent
import android.media.session.MediaController
import android.media.session.PlaybackState
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import ru.belmevo.renlatra.playerservice.RenlatraPlayerService
import ru.belmevo.services.ScreenTestApp

/** An episode picked on the dashboard plays through the player service; stopped at its end, it shows the finished screen, which offers the next one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class RenlatraPlayerScreenTest {

    private val backend = BackendServer.start()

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
    fun episodePlaysInTheServiceAndItsEndOffersTheNextOne() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        // the player service as the app runs it (injected from the component); the screens' binds reach its binder
        val service = Robolectric.buildService(RenlatraPlayerService::class.java).create().get()
        val binder = service.onBind(Intent(app, RenlatraPlayerService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RenlatraPlayerService::class.java), binder)
        ShadowChoreographer.setPaused(true)

        val navController = ScreenTestApp.host(R.navigation.renlatra_graph)
        val view = { ScreenTestApp.screen()?.view }
        val episodes = { view()?.findViewById<RecyclerView>(R.id.recyclerViewAudioEpisodes) }
        runUntil { (episodes()?.childCount ?: 0) == 3 }
        episodes()!!.getChildAt(0).performClick()

        // the player shows the episode and hands it to the service
        runUntil { navController.currentDestination?.id == R.id.renlatraPlayerFragment && service.currentEpisode != null }
        runUntil { view()?.findViewById<TextView>(R.id.textViewAudioName)?.text?.isNotEmpty() == true }
        assertEquals("Episode 1", view()!!.findViewById<TextView>(R.id.textViewEpisodeName).text.toString())
        assertEquals("Why we run", view()!!.findViewById<TextView>(R.id.textViewAudioName).text.toString())
        assertEquals("1", service.currentEpisode!!.id)

        // the track ends: the service's session stops (what its player's end of track calls); Robolectric's
        // MediaController gets no states from a session, so the stopped state is handed to the player's controller
        val sessionCallback = RenlatraPlayerService::class.java.getDeclaredField("sessionCallback").apply { isAccessible = true }
        (sessionCallback.get(service) as MediaSessionCompat.Callback).onStop()
        val player = ScreenTestApp.screen()!!
        val controller = player.javaClass.getMethod("getMediaController").invoke(player) as MediaControllerCompat
        shadowOf(controller.mediaController as MediaController).executeOnPlaybackStateChanged(
            PlaybackState.Builder().setState(PlaybackState.STATE_STOPPED, 0L, 1f).build())
        // the finished screen names the episode and the next one
        runUntil { navController.currentDestination?.id == R.id.renlatraFinishedTrackFragment && view()?.findViewById<TextView>(R.id.textViewNextEpisode)?.text?.isNotEmpty() == true }
        assertEquals("You have listened to Episode 1: Why we run", view()!!.findViewById<TextView>(R.id.textViewFinishedDescription).text.toString())
        assertEquals("Episode 2", view()!!.findViewById<TextView>(R.id.textViewNextEpisode).text.toString())

        // the next episode opens in the player
        view()!!.findViewById<android.view.View>(R.id.linearLayoutNextEpisode).performClick()
        runUntil { navController.currentDestination?.id == R.id.renlatraPlayerFragment && view()?.findViewById<TextView>(R.id.textViewAudioName)?.text?.toString() == "The first kilometre" }
        assertEquals("The first kilometre", view()!!.findViewById<TextView>(R.id.textViewAudioName).text.toString())
    }
}
