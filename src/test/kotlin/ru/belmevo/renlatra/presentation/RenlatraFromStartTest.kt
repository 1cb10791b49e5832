package ru.belmevo.renlatra.presentation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import ru.belmevo.app.DeviceStart
import ru.belmevo.app.FromStart
import ru.belmevo.app.FromStart.nav
import ru.belmevo.profile.presentation.loyalty.useSession

/**
 * From the start: the audio episodes' link (belmevo://renlatra) opened from outside by a signed-in user, with the
 * service in the app config, passes the start screen to the dashboard; an episode picked there plays in the player service.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RenlatraFromStartTest {

    private val backend = BackendServer.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        backend.close()
    }

    @Test
    fun theEpisodesLinkLeadsToTheDashboardAndAnEpisodePlaysInTheService() {
        // the manifest's Application started as on a device, the player service answering the screens' binds
        FromStart.start(backend)
        useSession(app, backend.newSession(false))
        FromStart.loadConfig(backend)
        val service = DeviceStart.renlatraPlayer!!
        // the header's pulse animates without end: frames run only as FromStart.runUntil moves the clock (unpaused, each frame
        // moves the clock on to the next one and the looper never idles)
        ShadowChoreographer.setPaused(true)

        val main = FromStart.open("belmevo://renlatra", R.id.renlatraDashboardFragment)
        val episodes = { FromStart.screen(main)?.view?.findViewById<RecyclerView>(R.id.recyclerViewAudioEpisodes) }
        FromStart.runUntil { (episodes()?.childCount ?: 0) == 3 }
        episodes()!!.getChildAt(0).performClick()

        val audioName = { FromStart.screen(main)?.view?.findViewById<TextView>(R.id.textViewAudioName)?.text?.toString() }
        FromStart.runUntil { main.nav().currentDestination?.id == R.id.renlatraPlayerFragment && service.currentEpisode != null && !audioName().isNullOrEmpty() }
        assertEquals("Why we run", audioName())
        assertEquals("1", service.currentEpisode!!.id)
    }
}
