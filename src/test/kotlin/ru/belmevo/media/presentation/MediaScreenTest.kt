/*
 * Hosts the media graph with a test backend, a signed-in session and a stored media URL. It checks
 * the URL the screen's WebView loads and the user-gate token carried by the view model's
 * destination. It then checks how a share link passes through the web client, and how the debug
 * screen changes the URL. setUp commits the preference before any test hosts the graph.
 */
package ru.belmevo.media.presentation

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.analytics4.Destination
import app.di5.ComponentTestApp
import app.factory.MediaViewModel
import app.result.Result2
import backend.BackendServer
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
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.data.remoteconfig.model.ServiceType
import ru.belmevo.media.presentation.media.MediaFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * The services hub's media tile opens belmevo-app://media: the magazine's page under the app's media URL, signed
 * in with the user's user-gate token (v1/profile/userGateToken); the page's share link offers the page to the apps
 * that share text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class MediaScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()
    /**
     * The session is made from the backend while the test instance is built; its state map holds
     * the userGateToken the test compares against.
     */
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        // The app must know the backend before the session is applied to it.
        app.useBackend(backend.baseUrl())
        useSession(app, session)
        // Sets the package Robolectric reports as the current WebView provider before the screen
        // creates its WebView.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        // the media URL as the media debug screen stores it (outside production there is no default)
        app.getSharedPreferences("pref_user_independent_file", Context.MODE_PRIVATE).edit()
            .putString("media_url", "https://www.store.example/media/").commit()
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Null while another screen, such as the debug screen, is current.
     */
    private fun screen() = ScreenTestApp.screen() as? MediaFragment

    /**
     * The first WebView among the container's direct children, or null before it exists.
     */
    private fun webView() = screen()?.view?.findViewById<android.view.ViewGroup>(R.id.webView)
        ?.let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<WebView>().firstOrNull() }

    /**
     * ViewModelProvider with the fragment as owner returns the instance the fragment already
     * holds, so this reads the screen's own data; null while loading or when the destination is
     * not a URL.
     */
    private fun destination() = screen()?.let { ViewModelProvider(it, it.viewModelFactory)[MediaViewModel::class.java] }
        ?.mediaLoadData?.value?.valueOrNull() as? Destination.Url

    @Test
    fun theServicesMediaTileOpensThePageWithTheUsersTokenAndThePageSharesItself() {
        val navController = ScreenTestApp.host(R.navigation.media_graph)
        // the services hub's media tile (belmevo-app://media)
        val tile = app.component.createServiceScreenFactory().createServiceScreen(ServiceType.DEFAULT, ServiceId.MEDIA, "")
        // The cast fails if the factory returned anything other than a deep link.
        navController.navigate((tile as NavigationCommand.DeepLink).navDeepLinkRequest)

        // Waits for both the destination and a loaded page, because they arrive separately.
        ScreenTestApp.idleUntil { destination() != null && webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(R.id.mediaFragment, navController.currentDestination?.id)
        // The stored preference URL is loaded unchanged.
        assertEquals("https://www.store.example/media/", shadowOf(webView()!!).lastLoadedUrl)
        // The token must be the one the backend keeps in this session's state.
        assertEquals(session.state["userGateToken"], destination()!!.userGateToken)

        // the page's share link goes through the screen's web client to the app's share sheet
        val activity = screen()!!.requireActivity()
        shadowOf(webView()!!).webViewClient.shouldOverrideUrlLoading(webView(),
            "belmevo://share/https%3A%2F%2Fwww.store.example%2Fmedia%2Fnews%2F")
        // peek leaves the intent in place; the next line takes it off the queue.
        ScreenTestApp.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        // The share goes through a system chooser wrapping the actual send intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated on newer API levels, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The decoded page URL is shared as plain text.
        assertEquals("https://www.store.example/media/news/", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theDebugScreenSavesTheMediaUrlTheScreenThenLoads() {
        val navController = ScreenTestApp.host(R.navigation.media_graph)
        // Waits for the first load, so the screen is fully set up before its debug icon is tapped.
        ScreenTestApp.idleUntil { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        screen()!!.view!!.findViewById<android.view.View>(R.id.imageViewDebug).performClick()
        // Both the destination and the debug screen's view are awaited, because its fields are
        // read next.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.mediaDebugFragment && ScreenTestApp.screen()?.view != null }

        val debug = ScreenTestApp.screen()!!.requireView()
        // The debug field is prefilled with the URL stored in setUp.
        assertEquals("https://www.store.example/media/", debug.findViewById<android.widget.EditText>(R.id.editTextUrl).text.toString())
        debug.findViewById<android.widget.EditText>(R.id.editTextUrl).setText("https://beta.store.example/media/")
        // Saving returns to the media screen, which must then load the new URL.
        debug.findViewById<android.view.View>(R.id.buttonSave).performClick()

        // Polls for the new URL specifically, since the old one was already loaded.
        ScreenTestApp.idleUntil { webView()?.let { shadowOf(it).lastLoadedUrl } == "https://beta.store.example/media/" }
        assertEquals(R.id.mediaFragment, navController.currentDestination?.id)
        assertEquals("https://beta.store.example/media/", shadowOf(webView()!!).lastLoadedUrl)
    }
}
