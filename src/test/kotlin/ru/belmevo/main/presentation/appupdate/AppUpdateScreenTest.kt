/*
 * Checks that the app-update screen reached by deep link shows texts from the main remote config.
 * The test adds an appUpdate entry to the backend's config and reloads MainRemoteConfigManager
 * through the app component. It then navigates the home graph to the deep link and waits for
 * AppUpdateFragment's view. The reload comes before navigation, so the manager already holds the
 * new entry when the screen opens.
 */
package ru.belmevo.main.presentation.appupdate

import android.net.Uri
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/** The server-driven update screen (belmevo-app://app_update) shows the remote config's texts; a forced update has no close. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class AppUpdateScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * useBackend points the app component at this server, so the managers it provides fetch from
     * it.
     */
    private val backend = BackendServer.start().also { app.useBackend(it.baseUrl()) }

    @After
    fun tearDown() = backend.close()

    @Test
    fun forcedUpdateShowsTheConfiguredTextsWithoutAClose() {
        // A forced update, whose three strings are checked against the screen below.
        backend.remoteConfig.add("appUpdate", JsonParser.parseString(
            """{"forceUpdate": true, "title": "New version", "message": "Please update", "buttonText": "Update now"}"""))
        // Passing false skips the cache, so the entry just added is fetched.
        runBlocking { app.component.mainRemoteConfigManagerProvider.get().updateConfiguration(false) }

        ScreenTestApp.host(R.navigation.home_graph).navigate(Uri.parse(app.getString(R.string.deep_link_to_app_update)))
        // Waits for both the fragment type and its view, since the view is created after
        // navigation.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is AppUpdateFragment && ScreenTestApp.screen()?.view != null }

        val view = ScreenTestApp.screen()!!.requireView()
        assertEquals("New version", view.findViewById<TextView>(R.id.textViewTitle).text.toString())
        assertEquals("Please update", view.findViewById<TextView>(R.id.textViewDescription).text.toString())
        assertEquals("Update now", view.findViewById<TextView>(R.id.buttonUpdate).text.toString())
        // A forced update has no navigation icon, so the toolbar offers no way back.
        assertNull(view.findViewById<MaterialToolbar>(R.id.toolbar).navigationIcon)
    }
}
