/*
 * Hosts the documents navigation graph on a new BackendServer and checks which document ends up
 * shown by reading the DocumentFragment's toolbar title. Each test waits with idleUntil until that
 * title matches before asserting, because the title only appears after the screen has loaded its
 * document.
 */
package ru.belmevo.documents.presentation

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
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

/** A legal document opened by its id, or by a document request that the sheet resolves to its url, shows its name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class DocumentScreenTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, and
     * tearDown closes it.
     */
    private val backend = BackendServer.start()

    /** The screens and their view models come from the app's component, on the backend stand-in. */
    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    /**
     * This returns null while the current screen is not a DocumentFragment or its binding or
     * toolbar is not there yet, so it can be polled before the screen is up.
     */
    private fun shownTitle() = (ScreenTestApp.screen() as? DocumentFragment)?.binding?.toolbar?.title

    @After
    fun tearDown() = backend.close()

    @Test
    fun documentOpenedByIdShowsItsName() {
        // The documentId start argument makes the graph's first screen open the PRIVACY document.
        val navController = ScreenTestApp.host(R.navigation.documents_graph, bundleOf("documentId" to "PRIVACY"))
        ScreenTestApp.idleUntil { shownTitle() == "Privacy notice" }

        assertEquals(R.id.documentFragment, navController.currentDestination?.id)
        assertEquals("Privacy notice", shownTitle())
    }

    @Test
    fun documentRequestIsResolvedToItsUrlAndOpened() {
        val navController = ScreenTestApp.host(R.navigation.documents_graph, bundleOf("documentId" to "PRIVACY"))
        // The inner request is encoded so that its own ? and = stay inside the url parameter; the
        // screen then has to resolve OFFER and show that document instead.
        navController.navigate(Uri.parse("belmevo://documents/fromId?url=" + Uri.encode("v1/documents/link?document=OFFER")))
        ScreenTestApp.idleUntil { shownTitle() == "Public offer" }

        assertEquals(R.id.documentFragment, navController.currentDestination?.id)
        assertEquals("Public offer", shownTitle())
    }

}
