/*
 * Opens publication 101 through its deep link on the content graph and inspects the
 * PublicationFragment's WebView. It checks the HTML handed to loadDataWithBaseURL, the share item
 * in the toolbar, and the scroll position that the view model keeps per url. Both tests start
 * through openPublication, which returns only once the page has content.
 */
package ru.belmevo.documents.presentation

import android.content.pm.PackageInfo
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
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
import ru.belmevo.documents.presentation.publication.PublicationFragment
import ru.belmevo.services.ScreenTestApp

/** A publication's deep link (belmevo://documents/publication?publicationId=<id>) opens the publication screen with the item's body (v2/publications) and its share action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class PublicationScreenTest {

    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        // the device has a web view package
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
    }

    @After
    fun tearDown() = backend.close()

    private fun screen() = ScreenTestApp.screen() as? PublicationFragment

    /** The web view inside the screen's ScrollableWebView. */
    private fun page() = screen()?.view?.findViewById<ViewGroup>(R.id.webView)
        ?.let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<WebView>().firstOrNull() }

    /**
     * This reads the data last passed to loadDataWithBaseURL from the Robolectric shadow. It stays
     * null until the screen has loaded HTML, which is the condition openPublication waits on.
     */
    private fun shownHtml() = page()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

    /** Opens publication 101 by its news link and waits until its page is loaded. */
    private fun openPublication(): NavController {
        // The content graph is hosted without start arguments, and the publication screen is
        // reached only through the link that follows.
        val navController = ScreenTestApp.host(R.navigation.content_graph)
        navController.navigate(android.net.Uri.parse("belmevo://documents/publication?publicationId=101"))
        ScreenTestApp.idleUntil { shownHtml() != null }
        return navController
    }

    @Test
    fun aNewsLinkShowsThePublicationsBodyAndItsShareAction() {
        val navController = openPublication()

        assertEquals(R.id.publicationFragment, navController.currentDestination?.id)
        assertTrue(shownHtml()!!.contains("Skis, boards and jackets at winter prices."))
        val toolbar = screen()!!.requireView().findViewById<Toolbar>(R.id.toolbar)
        // Only the presence of the share item in the toolbar menu is checked; the item is not
        // tapped.
        assertTrue(toolbar.menu.findItem(R.id.share) != null)
    }

    @Test
    fun scrollingThePublicationsPageRecordsItsScrollPosition() {
        openPublication()

        // the user scrolls the page down
        page()!!.scrollTo(0, 300)
        val fragment = screen()!!
        // The lookup is keyed by the WebView's current url, so the 300 must have been stored under
        // that same url. getOrDefault yields 0 when nothing was recorded, which makes the
        // assertion fail.
        assertEquals(300, fragment.viewModel.scrollPositionsByUrl.getOrDefault(page()!!.url, 0))
    }
}
