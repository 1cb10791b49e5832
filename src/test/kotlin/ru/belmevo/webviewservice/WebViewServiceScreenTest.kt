/*
 * Checks that the service deep link reaches the web view screen, loads the link's url, and gets a
 * service name for it from the backend. The app's deep link manager turns the link into a
 * navigation command, and only that command's DeepLink part is navigated to. The loaded url is
 * read from Robolectric's ShadowWebView. The name is read from the screen's view model, looked up
 * with the fragment's own factory.
 */
package ru.belmevo.webviewservice

import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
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
import android.content.pm.PackageInfo
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.webviewservice.presentation.webviewservice.WebViewServiceFragment
import ru.belmevo.webviewservice.presentation.webviewservice.WebViewServiceViewModel

/** Belmevo://service?url=... opens the partner's page in the web service screen, named for analytics by v1/documents/findService. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class WebViewServiceScreenTest {

    /**
     * A new server for each test instance, on a free loopback port.
     */
    private val backend = BackendServer.start()
    /**
     * Read once per instance; the same application object serves setUp and the component lookups.
     */
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        // The backend must be set before the graph is hosted, because the screen asks it for the
        // service name.
        app.useBackend(backend.baseUrl())
        // the device has a web view package
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun theServiceLinkLoadsThePartnersPageAndItsServiceName() {
        val navController = ScreenTestApp.host(R.navigation.content_graph)
        // The cast fails the test unless create returns a Stack for this link.
        val command = app.component.mainDeepLinkManagerProvider.get()
            .create("belmevo://service?url=https://trainings.shop.example/schedule") as NavigationCommand.Stack
        // single requires exactly one DeepLink among the stack's commands.
        navController.navigate(command.navCommands.filterIsInstance<NavigationCommand.DeepLink>().single().navDeepLinkRequest)

        fun screen() = ScreenTestApp.screen() as? WebViewServiceFragment
        // Searches the webView container's direct children for the first WebView; lastLoadedUrl
        // stays null until a url has been loaded.
        fun loadedUrl() = screen()?.view?.findViewById<android.view.ViewGroup>(R.id.webView)
            ?.let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<WebView>().firstOrNull() }
            ?.let { shadowOf(it).lastLoadedUrl }
        // ViewModelProvider with the fragment as owner returns the view model already stored for
        // it, so this reads the screen's own state instead of creating a new instance.
        fun serviceName() = screen()?.let { ViewModelProvider(it, it.viewModelFactory)[WebViewServiceViewModel::class.java] }
            ?.serviceName?.value
        // Both the page load and the Result2.Success must be in place, since the two arrive
        // independently.
        ScreenTestApp.idleUntil { loadedUrl() != null && serviceName() is Result2.Success }

        assertEquals(R.id.webViewServiceFragment, navController.currentDestination?.id)
        assertEquals("https://trainings.shop.example/schedule", loadedUrl())
        // The name the backend resolves for this url's service.
        assertEquals("Trainings", (serviceName() as Result2.Success).value)
    }
}
