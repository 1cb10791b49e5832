/*
 * Drives the stream screen in Robolectric against a BackendServer, on a screen fixed at 411 by 891
 * dp. Both tests host stream_graph, wait for three rows in the streams list and tap the first one.
 * One test then reads the stream's StreamViewModel, the URL the player's WebView last loaded and
 * the session's subscriptions. The other reads the events collected by the server's HomeHandler
 * part. The view model is fetched with the fragment as owner and with its own factory, so the test
 * reaches the instance the screen already uses rather than a fresh one.
 */
package ru.belmevo.stream.presentation

import android.content.pm.PackageInfo
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.result.Result2
import backend.BackendServer
import backend.home.HomeHandler
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import ru.belmevo.analytic.chooseCity
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.stream.presentation.stream.StreamFragment
import stream2.StreamViewModel

/**
 * A stream tapped in the list opens the stream screen: the backend's stream (v1/streams/{id}) with its products,
 * played in the web player; subscribing to it is kept by the backend for the signed-in user. The stream's view reaches the
 * backend's analytics with the stream (its module tracker hands the stream mapper to the stream events).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h891dp")
class StreamScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()
    private val session = backend.newSession(true)

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        useSession(app, session)
        // Gives Robolectric's WebView shadow a current WebView package in setUp, before any screen
        // builds its WebView.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
    }

    @After
    fun tearDown() = backend.close()

    private fun streamScreen() = ScreenTestApp.screen() as? StreamFragment

    /**
     * ViewModelProvider with the fragment as owner returns the StreamViewModel the fragment
     * already created; it is null while no StreamFragment is current.
     */
    private fun viewModel() = streamScreen()?.let { ViewModelProvider(it, it.viewModelFactory)[StreamViewModel::class.java] }

    /**
     * Takes the first WebView among the direct children of the R.id.webView container and asks its
     * shadow for the last URL loaded; the result stays null until the player has loaded a page.
     */
    private fun loadedUrl() = streamScreen()?.view?.findViewById<android.view.ViewGroup>(R.id.webView)
        ?.let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<WebView>().firstOrNull() }
        ?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun aStreamFromTheListPlaysWithItsProductsAndASubscriptionReachesTheBackend() {
        val navController = ScreenTestApp.host(R.navigation.stream_graph)
        fun rows() = ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewStreams)
        // Rows are counted as laid-out children, and the tap waits until three are there.
        ScreenTestApp.idleUntil { (rows()?.childCount ?: 0) == 3 }
        rows()!!.getChildAt(0).performClick()

        // The wait needs both the Success state and a loaded page, so the assertions below find
        // the stream and the player's URL in place.
        ScreenTestApp.idleUntil { viewModel()?.state?.value is Result2.Success && loadedUrl() != null }
        assertEquals(R.id.streamFragment, navController.currentDestination?.id)
        val stream = (viewModel()!!.state.value as Result2.Success).value
        assertEquals(501L, stream.id)
        // The stream carries one product, given as its name paired with a discount of 20.
        assertEquals(listOf("Swiftfoot Run 2 running shoes" to 20), stream.products.map { it.name to it.discount })
        // The URL holds the stream's id, 501, with the webview and unmute query flags.
        assertEquals("https://video.example/streams/501.m3u8?webview&unmute", loadedUrl())

        // subscribeToStream is called on the view model directly, with the id of the stream on
        // screen.
        viewModel()!!.subscribeToStream(stream.id)
        // The navigation value turning Success is the signal that the subscribe call has finished,
        // and only then is the session state read.
        ScreenTestApp.idleUntil { viewModel()!!.navigation.value is Result2.Success }
        // The server keeps the session's subscriptions as a set of stream id strings.
        assertEquals(setOf("501"), session.state["streamSubscriptions"])
    }

    @Test
    fun aShownStreamIsReportedToTheAnalyticsWithTheStream() {
        // chooseCity(app) runs before anything is hosted.
        chooseCity(app)
        ScreenTestApp.host(R.navigation.stream_graph)
        fun rows() = ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewStreams)
        ScreenTestApp.idleUntil { (rows()?.childCount ?: 0) == 3 }
        rows()!!.getChildAt(0).performClick()

        // The events list is shared with the server side, so every read below holds its lock.
        val events = backend.part(HomeHandler::class.java).events
        // Picks the first event whose type is "stream_view"; it is null until such an event has
        // arrived.
        fun viewEvent() = synchronized(events) { events.firstOrNull { it.get("type")?.asString == "stream_view" } }
        ScreenTestApp.idleUntil { viewEvent() != null }
        // The stream sits under data.stream, and its id is a string there.
        val stream = viewEvent()!!.getAsJsonObject("data").getAsJsonObject("stream")
        assertEquals("501", stream.get("id").asString)
        assertEquals("Spring running gear live", stream.get("name").asString)
        assertEquals("live", stream.get("status").asString)
    }
}
