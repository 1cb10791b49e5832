/*
 * Checks the document web view screen in two ways. The first goes through the real start flow,
 * where DeepLinkStartActivity's outgoing intent reaches an already running MainActivity. The
 * second navigates the documents graph straight to the webView link with a title and a subtitle.
 * The tests assert on the destination, the toolbar texts and the url that the shadowed WebView
 * loaded last. setUp points the app at the BackendServer and registers a web view package with
 * ShadowWebView before any screen is built.
 */
package ru.belmevo.documents.presentation

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.android.material.appbar.MaterialToolbar
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.app.presentation.start.DeepLinkStartActivity
import ru.belmevo.services.ScreenTestApp

/**
 * A document by url: the app's document web-view link (belmevo://documentWebView?url=...) opens the document's
 * page in the web view; a link that names a title and subtitle shows them over the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class DocumentWebViewScreenTest {

    private val backend = BackendServer.start()
    private val app = RuntimeEnvironment.getApplication() as ComponentTestApp

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        // the device has a web view package
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
    }

    @After
    fun tearDown() = backend.close()

    /**
     * R.id.webView is a container, and its first child is taken as the WebView. This throws
     * ClassCastException if anything else comes first in it.
     */
    private fun webView(fragmentView: android.view.View) =
        fragmentView.findViewById<ViewGroup>(R.id.webView).getChildAt(0) as WebView

    @Test
    fun documentLinkFromOutsideOpensThePageInTheWebView() {
        // commit() writes the flag synchronously, so it is stored before either activity below is
        // built.
        app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("locale_select_locale_on_start", true).commit()
        val link = "belmevo://documentWebView?url=https://shop.example/info/offer"
        // MainActivity is built first, so the intent that DeepLinkStartActivity starts can be
        // delivered to it rather than creating a second main screen.
        val running = Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildActivity(DeepLinkStartActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)).setup()
        // The intent that the start activity launched is taken from the shadow application and
        // handed to the running MainActivity as a new intent.
        val main = running.newIntent(shadowOf(app).nextStartedActivity).get()
        val navController = main.getNavHostFragment().navController
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.documentWebViewFragment }

        assertEquals(R.id.documentWebViewFragment, navController.currentDestination?.id)
        // The nav host's primary navigation fragment is the screen currently shown, here the web
        // view screen.
        val screen = main.getNavHostFragment().childFragmentManager.primaryNavigationFragment!!
        assertEquals("https://shop.example/info/offer", shadowOf(webView(screen.requireView())).lastLoadedUrl)
    }

    @Test
    fun theTitleAndSubtitleGivenAreShown() {
        val navController = ScreenTestApp.host(R.navigation.documents_graph, bundleOf("documentId" to "PRIVACY"))
        // Each query value is encoded on its own, so the spaces in the subtitle and the characters
        // of the inner url survive parsing of the outer link.
        navController.navigate(Uri.parse("belmevo://documents/webView?url=" + Uri.encode("https://shop.example/info/delivery") +
            "&title=" + Uri.encode("Delivery") + "&subtitle=" + Uri.encode("Terms and prices")))
        // The test waits for the view as well as the destination, because the destination changes
        // before the fragment's view exists.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.documentWebViewFragment && ScreenTestApp.screen()?.view != null }

        val view = ScreenTestApp.screen()!!.requireView()
        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
        assertEquals("Delivery", toolbar.title)
        assertEquals("Terms and prices", toolbar.subtitle)
        assertEquals("https://shop.example/info/delivery", shadowOf(webView(view)).lastLoadedUrl)
    }
}
