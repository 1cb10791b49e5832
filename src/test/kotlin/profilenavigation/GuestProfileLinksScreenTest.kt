/*
 * Shows the guest profile tab inside the main graph and clicks its rows. showGuestTab points the
 * app at a local backend and loads the profile remote config. It then hosts nav_graph, waits for
 * the locale start destination, navigates to profile_graph and waits for the guest fragment's
 * view. Each test clicks one row and waits for the matching destination; guest() finds the
 * fragment among the current screen's children.
 */
package profilenavigation

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import android.content.pm.PackageInfo
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment
import ru.belmevo.services.ScreenTestApp

/**
 * The guest profile tab's notifications item opens the notification centre (its action was declared by no graph), its
 * chat item the support chat (belmevo://chat, which only the deep-link manager resolves, was navigated to directly).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class GuestProfileLinksScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    /**
     * Returns null while no screen or no guest fragment is shown, so idleUntil can poll it.
     */
    private fun guest(): GuestProfileFragment? =
        ScreenTestApp.screen()?.childFragmentManager?.fragments?.filterIsInstance<GuestProfileFragment>()?.firstOrNull()

    /** The guest tab as the bottom navigation shows it, with the backend's profile configuration. */
    private fun showGuestTab(backend: BackendServer): androidx.navigation.NavController {
        app.useBackend(backend.baseUrl())
        // The config is loaded synchronously before hosting, so the tab is built with the
        // backend's configuration from the start.
        runBlocking { app.component.profileRemoteConfigManagerProvider.get().updateConfiguration(false) }
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        // The start destination must be reached before navigating to the profile graph.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        navController.navigate(R.id.profile_graph)
        ScreenTestApp.idleUntil { guest()?.view != null }
        return navController
    }

    @Test
    fun notificationsItemOpensTheNotificationCentre() {
        // use closes the backend even when an assertion fails.
        BackendServer.start().use { backend ->
            val navController = showGuestTab(backend)
            guest()!!.requireView().findViewById<View>(R.id.textViewNotifications).performClick()
            ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.notificationsFragment }
            assertEquals(R.id.notificationsFragment, navController.currentDestination?.id)
            // back on the tab, the guest screen is built again
            navController.popBackStack()
            ScreenTestApp.idleUntil { guest()?.view?.isAttachedToWindow == true }
            // A count above one would mean an earlier guest fragment stayed alongside the rebuilt
            // one.
            assertEquals(1, ScreenTestApp.screen()!!.childFragmentManager.fragments.filterIsInstance<GuestProfileFragment>().size)
        }
    }

    @Test
    fun chatItemOpensTheSupportChat() {
        // Robolectric reports a current WebView package only once one is set, so this is done
        // before the chat screen opens.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        BackendServer.start().use { backend ->
            val navController = showGuestTab(backend)
            guest()!!.requireView().findViewById<View>(R.id.menuItemSupportChat).performClick()
            ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.supportChatFragment }
            assertEquals(R.id.supportChatFragment, navController.currentDestination?.id)
        }
    }
}
