package ru.belmevo.renlatra.presentation

import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import ru.belmevo.renlatra.playerservice.RenlatraPlayerService
import ru.belmevo.renlatra.presentation.views.StaticAudioAmplitudeView
import ru.belmevo.services.ScreenTestApp

/** The audio-episodes start screen sends a signed-in user on to the dashboard, which lists the backend's episodes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class RenlatraStartScreenTest {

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

    /** The dashboard's list once it shows the backend's three episodes. */
    private fun showEpisodes(): () -> RecyclerView? {
        // the screens and their view models come from the app's component; the stored flag says who is signed in
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        // Robolectric answers every bind; no player runs yet, so the dashboard's bind gets a binder that is not the player's
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RenlatraPlayerService::class.java), Binder())
        // the header's pulse animates without end: frames run only as runUntil moves the clock, or the looper never idles
        ShadowChoreographer.setPaused(true)

        val navController = ScreenTestApp.host(R.navigation.renlatra_graph)
        runUntil { navController.currentDestination?.id != R.id.renlatraStartFragment }
        assertEquals(R.id.renlatraDashboardFragment, navController.currentDestination?.id)

        val episodes = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewAudioEpisodes) }
        runUntil { (episodes()?.childCount ?: 0) == 3 }
        return episodes
    }

    @Test
    fun signedInUserGoesOnToTheDashboardOfEpisodes() {
        val episodes = showEpisodes()
        val names = (0 until 3).map { episodes()!!.getChildAt(it).findViewById<TextView>(R.id.textViewEpisodeName).text.toString() }
        assertEquals(listOf("Why we run", "The first kilometre", "Breathing"), names)
        assertEquals("05:00", episodes()!!.getChildAt(0).findViewById<TextView>(R.id.textViewDuration).text.toString())
    }

    @Test
    fun aRowGivenAShorterAmplitudeListStillDrawsIt() {
        val amplitudes = showEpisodes()()!!.getChildAt(0).findViewById<StaticAudioAmplitudeView>(R.id.viewTrackAmplitudes)
        // the row was measured with its episode's four samples; a rebind hands it one
        amplitudes.setAmplitudes(listOf(0.5f))
        runUntil { !amplitudes.isLayoutRequested }
        amplitudes.draw(Canvas(Bitmap.createBitmap(amplitudes.width, amplitudes.height, Bitmap.Config.ARGB_8888)))
    }
}
