package ru.belmevo.bribelia.presentation

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kotlinx.coroutines.runBlocking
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
import ru.belmevo.bribelia.presentation.bribelia.BribeliaFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.data.remoteconfig.model.ServiceType
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * The services hub's bribelia tile opens the sports-events web app (belmevo-app://bribelia), loaded with the
 * signed-in user's token in its mobile-token header (the new service URL, by the remote config the splash loads);
 * the page's route link opens the map app, and its photos go to the download manager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BribeliaScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        useSession(app, session)
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        // the splash's remote config load (v1/configuration/bribelia)
        runBlocking { app.component.bribeliaRemoteConfigManagerProvider.get().updateConfiguration(false) }
        // a map app on the device
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=55.75,37.61")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "maps.example"; name = "Maps" } })
    }

    @After
    fun tearDown() = backend.close()

    private fun screen() = ScreenTestApp.screen() as? BribeliaFragment

    private fun webView() = screen()?.view?.findViewById<android.view.ViewGroup>(R.id.webView)
        ?.let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<WebView>().firstOrNull() }

    @Test
    fun theBribeliaTileOpensTheEventsAppWithTheUsersTokenItsRoutesAndDownloads() {
        val navController = ScreenTestApp.host(R.navigation.bribelia_graph)
        val tile = app.component.createServiceScreenFactory().createServiceScreen(ServiceType.DEFAULT, ServiceId.BRIBELIA, "")
        navController.navigate((tile as NavigationCommand.DeepLink).navDeepLinkRequest)

        ScreenTestApp.idleUntil { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(R.id.bribeliaFragment, navController.currentDestination?.id)
        val page = shadowOf(webView()!!)
        assertEquals("https://new-uat.shop.example/bribelia/", page.lastLoadedUrl)
        assertEquals("Bearer ${session.accessToken}", page.lastAdditionalHttpHeaders["mobile-token"])

        // an event's route link opens the map app at the event's place
        val activity = screen()!!.requireActivity()
        page.webViewClient.shouldOverrideUrlLoading(webView(), "belmevo://external/maps/route?lat=55.75&lon=37.61")
        ScreenTestApp.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Uri.parse("geo:0,0?q=55.75,37.61"), shadowOf(activity).nextStartedActivity.data)

        // the page hands its photos to the app, which downloads them
        screen()!!.downloadImageList(listOf("https://new-uat.shop.example/bribelia/photos/42.jpg"))
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        ScreenTestApp.idleUntil { downloads.requestCount == 1 }
        assertEquals(Uri.parse("https://new-uat.shop.example/bribelia/photos/42.jpg"), shadowOf(downloads.getRequest(0)).uri)
    }
}
