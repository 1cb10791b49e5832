package ru.belmevo.bribelia.presentation

import android.content.pm.PackageInfo
import android.webkit.WebView
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.DeviceStart
import ru.belmevo.app.FromStart
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/** From the start: the sports events' link (belmevo://bribelia) opened from outside shows the events web app, signed in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BribeliaFromStartTest {

    private val backend = BackendServer.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theEventsLinkShowsTheEventsAppWithTheUsersToken() {
        val session = backend.newSession(false)
        FromStart.start(backend)
        useSession(app, session)
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        FromStart.loadConfig(backend)
        // the service's own config, as its splash loads it (v1/configuration/bribelia); the manager reads its stored
        // config in the background as it is made, and that read, when it ends last, puts back "none stored": the
        // config is fetched again until it holds
        val config = DeviceStart.component().bribeliaRemoteConfigManagerProvider.get()
        ScreenTestApp.idleUntil {
            runBlocking { config.updateConfiguration(false) }
            Thread.sleep(100)
            config.getRemoteConfiguration() != null
        }

        val main = FromStart.open("belmevo://bribelia", R.id.bribeliaFragment)
        val page = {
            FromStart.screen(main)?.view?.findViewById<android.view.ViewGroup>(R.id.webView)
                ?.let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<WebView>().firstOrNull() }?.let { shadowOf(it) }
        }
        ScreenTestApp.idleUntil { page()?.lastLoadedUrl != null }

        assertEquals("https://new-uat.shop.example/bribelia/", page()!!.lastLoadedUrl)
        assertEquals("Bearer ${session.accessToken}", page()!!.lastAdditionalHttpHeaders["mobile-token"])
    }
}
