/*
 * Adds a promotions service entry to the BackendServer's remote config and makes the app refresh
 * its config. It then hosts the documents graph and follows the promos link. The test checks that
 * the DocumentFragment's title moves from the start document to the promotions page. The config
 * has to be refreshed before the link is followed, because the page opened is the one that the
 * config names.
 */
package ru.belmevo.documents.presentation

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.documents.presentation.document.DocumentFragment
import ru.belmevo.services.ScreenTestApp

/** The promotions link (belmevo://documents/promos) opens the promotions page the app config names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class PromosScreenTest {

    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun shownTitle() = (ScreenTestApp.screen() as? DocumentFragment)?.binding?.toolbar?.title

    @Test
    fun thePromotionsLinkOpensThePromosPageOfTheConfig() {
        // the app config names the promotions service and its page
        backend.remoteConfig.getAsJsonArray("servicesItems").add(JsonParser.parseString(
            """{"id": "PROMOS", "type": "WEBVIEW", "image": "", "title": "Promotions", "textColor": "#FFFFFF", "url": "promos",
               "bannerId": "svc-promos", "slot": "services"}"""))
        // runBlocking holds the test until the refresh returns, so the added PROMOS entry is in
        // the app's config before any screen is hosted.
        runBlocking { app.component.mainRemoteConfigManagerProvider.get().updateConfiguration(false) }

        val navController = ScreenTestApp.host(R.navigation.documents_graph, bundleOf("documentId" to "PRIVACY"))
        // Waiting for the start document first ensures that the DocumentFragment is up before the
        // promos link is navigated to.
        ScreenTestApp.idleUntil { shownTitle() == "Privacy notice" }
        navController.navigate(Uri.parse("belmevo://documents/promos"))
        // The awaited title matches the entry's title field, Promotions, which is set in the JSON
        // above.
        ScreenTestApp.idleUntil { shownTitle() == "Promotions" }

        assertEquals(R.id.documentFragment, navController.currentDestination?.id)
        assertEquals("Promotions", shownTitle())
    }
}
