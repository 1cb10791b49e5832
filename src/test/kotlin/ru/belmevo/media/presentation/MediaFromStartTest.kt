/*
 * Starts the app from nothing through FromStart with a test backend and a signed-in session, loads
 * the config, opens a magazine deep link from outside the app and reads the URL the media screen's
 * WebView last loaded. With lazy loading on, Robolectric creates the application only when it is
 * first accessed. Both tests take the same steps and differ only in the path.
 */
package ru.belmevo.media.presentation

import android.content.pm.PackageInfo
import android.webkit.WebView
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowWebView
import ru.belmevo.app.DeviceStart
import ru.belmevo.app.FromStart
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/** From the start: a web magazine link (belmevo://media.example/<path>) opened from outside shows that page. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MediaFromStartTest {

    /**
     * One server per test instance, closed after the test.
     */
    private val backend = BackendServer.start()
    /**
     * A getter, so the application is looked up at each use rather than when the test instance is
     * built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.close()

    @Test
    fun aMagazineLinkShowsItsPage() {
        // Order: start, session, WebView package, config, and only then the link.
        FromStart.start(backend)
        useSession(app, backend.newSession(false))
        // Sets the package Robolectric reports as the current WebView provider before any WebView
        // is created.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        FromStart.loadConfig(backend)

        // The link is opened as from outside the app, with the destination the screen should
        // reach.
        val main = FromStart.open("belmevo://media.example/news", R.id.mediaFragment)
        // Searches the container's direct children for the first WebView; null until that view has
        // loaded a URL.
        val page = {
            FromStart.screen(main)?.view?.findViewById<android.view.ViewGroup>(R.id.webView)
                ?.let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<WebView>().firstOrNull() }
                ?.let { shadowOf(it).lastLoadedUrl }
        }
        ScreenTestApp.idleUntil { page() != null }

        // The path "news" is loaded as MEDIA_URL + "news/", with a trailing slash added.
        assertEquals(DeviceStart.MEDIA_URL + "news/", page())
    }

    /** A magazine path beginning with the letters of a locale prefix ("/ru") keeps them: only a whole "/ru" segment is one. */
    @Test
    fun aMagazineLinkWhosePathBeginsWithRuShowsThatPage() {
        // The same setup as above, in the same order.
        FromStart.start(backend)
        useSession(app, backend.newSession(false))
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        FromStart.loadConfig(backend)

        // "running" begins with the letters "ru" but is not a whole "/ru" segment.
        val main = FromStart.open("belmevo://media.example/running", R.id.mediaFragment)
        val page = {
            FromStart.screen(main)?.view?.findViewById<android.view.ViewGroup>(R.id.webView)
                ?.let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<WebView>().firstOrNull() }
                ?.let { shadowOf(it).lastLoadedUrl }
        }
        ScreenTestApp.idleUntil { page() != null }

        // Expected MEDIA_URL + "running/", not "nning/".
        assertEquals(DeviceStart.MEDIA_URL + "running/", page())
    }
}
