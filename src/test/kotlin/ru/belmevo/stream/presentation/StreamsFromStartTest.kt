/*
 * Runs the streams link through the app's real start-up rather than ComponentTestApp.
 * LazyApplication ON delays creating the application, and FromStart starts it against the
 * BackendServer. The test calls, in order, FromStart.start, useSession, the WebView package setup
 * and loadConfig, and only then opens the link. After that it drives everything through the host
 * that open returns: tap a stream, check the page, subscribe through the view model, and hand a
 * product number to the page's bridge.
 */
package ru.belmevo.stream.presentation

import android.content.pm.PackageInfo
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.FromStart
import ru.belmevo.app.FromStart.nav
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.stream.presentation.stream.StreamFragment
import stream2.StreamViewModel

/**
 * From the start: the streams link (belmevo://stream) opened from outside lists the streams; a stream plays, a
 * subscription to it reaches the backend, and a product the player offers opens its sizes to buy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StreamsFromStartTest {

    private val backend = BackendServer.start()
    /**
     * A getter, so each use reads RuntimeEnvironment.getApplication() at that moment, after
     * FromStart has started the application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.close()

    @Test
    fun aStreamFromTheLinksListPlaysIsSubscribedToAndSellsItsProduct() {
        val session = backend.newSession(false)
        // The session is given to the app only after FromStart.start.
        FromStart.start(backend)
        useSession(app, session)
        // The WebView package is set before the link opens, so it is in place when the player's
        // WebView is built.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        FromStart.loadConfig(backend)

        // open takes the link and the destination id streamsFragment, and gives back the host that
        // every later lookup goes through.
        val main = FromStart.open("belmevo://stream", R.id.streamsFragment)
        // The lambda reads the current screen again on each call, so it tracks the list and then
        // the stream screen.
        val rows = { FromStart.screen(main)?.view?.findViewById<RecyclerView>(R.id.recyclerViewStreams) }
        ScreenTestApp.idleUntil { (rows()?.childCount ?: 0) == 3 }
        rows()!!.getChildAt(0).performClick()

        val stream = { FromStart.screen(main) as? StreamFragment }
        // Finds the first WebView inside the R.id.webView container and gives its last loaded URL,
        // or null before any load.
        val page = { stream()?.view?.findViewById<android.view.ViewGroup>(R.id.webView)
            ?.let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<WebView>().firstOrNull() }
            ?.let { shadowOf(it).lastLoadedUrl } }
        ScreenTestApp.idleUntil { page() != null }
        // The page URL is built from stream 501 with the webview and unmute flags.
        assertEquals("https://video.example/streams/501.m3u8?webview&unmute", page())

        // Subscribes with 501L, the id of the stream whose page was loaded, through the fragment's
        // own view model.
        stream()!!.let { ViewModelProvider(it, it.viewModelFactory)[StreamViewModel::class.java] }.subscribeToStream(501L)
        // Waits for any value to appear, then checks it is exactly the set {"501"}.
        ScreenTestApp.idleUntil { session.state["streamSubscriptions"] != null }
        assertEquals(setOf("501"), session.state["streamSubscriptions"])

        // the player's page hands a product's cart button on (its JavaScript bridge): the add-to-cart helper offers
        // the product's sizes
        StreamFragment.NativeBridge(stream()!!).addProductToCart("1001")
        // Product number "1001" ends on productZenbeTecFragment.
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.productZenbeTecFragment }
        assertEquals(R.id.productZenbeTecFragment, main.nav().currentDestination?.id)
    }
}
