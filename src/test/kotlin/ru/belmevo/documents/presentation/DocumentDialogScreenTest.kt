/*
 * Hosts documents_graph with the PRIVACY id, then navigates by a link whose url parameter is an
 * encoded backend path and whose isDialog is true. It checks that the dialog destination becomes
 * current and that its web view was handed the document's html. setUp points the app at the
 * backend and registers a web view package. dialog() looks for a DocumentDialogFragment among the
 * fragments of the hosted screen's parent fragment manager, and loadedHtml() reads the html last
 * given to that dialog's web view.
 */
package ru.belmevo.documents.presentation

import android.content.pm.PackageInfo
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import ru.belmevo.documents.presentation.dialog.DocumentDialogFragment
import ru.belmevo.services.ScreenTestApp

/** A document request for a dialog is resolved to its url and the document dialog shows that document's html. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class DocumentDialogScreenTest {

    /**
     * There is one server per test instance, and tearDown closes it.
     */
    private val backend = BackendServer.start()

    @Before
    fun setUp() {
        ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())
        // the device has a web view package
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun documentRequestForADialogShowsTheDocumentInTheSheet() {
        val navController = ScreenTestApp.host(R.navigation.documents_graph, bundleOf("documentId" to "PRIVACY"))
        // Uri.encode keeps the inner path's "?" and "=" from being read as parameters of the link
        // itself, so url arrives as the whole backend path.
        navController.navigate(Uri.parse("belmevo://documents/fromId?url=" + Uri.encode("v1/documents/link?document=OFFER") + "&isDialog=true"))

        // The dialog is searched for in the hosted screen's parent fragment manager, where the
        // test expects it next to the screen, and it is null until it has been added.
        fun dialog() = ScreenTestApp.screen()?.parentFragmentManager?.fragments?.filterIsInstance<DocumentDialogFragment>()?.firstOrNull()
        // Reads the first child of webViewDocument as a WebView; this stays null until the web
        // view exists and has been handed html.
        fun loadedHtml() = (dialog()?.view?.findViewById<ViewGroup>(R.id.webViewDocument)?.getChildAt(0) as? WebView)
            ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        ScreenTestApp.idleUntil { loadedHtml() != null }

        // Navigation has to end on the dialog destination, not on the full-screen document.
        assertEquals(R.id.documentDialogFragment, navController.currentDestination?.id)
        assertTrue(loadedHtml()!!.contains("The terms of sale in the online shop."))
    }
}
