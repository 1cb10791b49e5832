/*
 * Drives the favourite sport flow from the profile tab through the sport choice to the success
 * screen, and back in through a deep link. The user is signed in against the local backend. The
 * saved choice is read from the profile part's records through backend.part. Each step waits for
 * the expected navigation destination before reading views, because view() looks only at the
 * current screen.
 */
package ru.belmevo.wellator.presentation

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.profile.ProfileHandler
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.services.ScreenTestApp

/**
 * The signed-in tab's favourite sport item opens the favourite sport page; its button opens the choice, the
 * picked sport is saved on the backend (v1/favourite-sport-kinds/{id}/_select) and the success screen names it.
 * Opened again (belmevo://favourite_sport), the page's button shows the chosen sport and, tapped, stays on the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class FavouriteSportScreenTest {

    /**
     * The application is read when the instance is created, while useBackend is called inside the
     * test itself.
     */
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * A new server for each test instance, stopped in tearDown.
     */
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    /**
     * Looks a view up on the current screen only; it is null while no screen or view exists, so it
     * fits inside wait conditions.
     */
    private fun view(id: Int): View? = ScreenTestApp.screen()?.view?.findViewById(id)

    @Test
    fun theChosenSportIsSavedFromTheProfileTab() {
        // A WebView package is registered before the profile graph is hosted.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        app.useBackend(backend.baseUrl())
        // signIn runs after useBackend, so its session is created on this server.
        signIn(app, backend)
        val navController = ScreenTestApp.host(R.navigation.profile_graph)
        // The profile tab holds UserProfileFragment as a child of the current screen, so it is
        // searched in the child fragment manager.
        fun user() = ScreenTestApp.screen()?.childFragmentManager?.fragments?.filterIsInstance<UserProfileFragment>()?.firstOrNull()
        // isShown needs the view and all its ancestors to be visible, so the wait ends only once
        // the menu item is on screen.
        ScreenTestApp.idleUntil { user()?.view?.findViewById<View>(R.id.menuItemWellaTor)?.isShown == true }

        user()!!.requireView().findViewById<View>(R.id.menuItemWellaTor).performClick()
        // The menu item leads to selreBexKindFragment.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selreBexKindFragment }
        // signed in with no sport chosen yet: the button offers the choice
        ScreenTestApp.idleUntil { (view(R.id.buttonAction) as? TextView)?.text?.toString() == "Choose a sport" }
        view(R.id.buttonAction)!!.performClick()

        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectSportFragment }
        fun sports() = view(R.id.recyclerView) as? RecyclerView
        // Four sports are listed. The third row (index 2) is the one later named Tennis, and it is
        // stored as id "3".
        ScreenTestApp.idleUntil { sports()?.childCount == 4 }
        sports()!!.getChildAt(2).performClick()
        view(R.id.buttonSave)!!.performClick()

        // The title is read only after the success destination is current and its view exists.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.ralveVanSuccessFragment }
        ScreenTestApp.idleUntil { view(R.id.textViewTitle) != null }
        assertEquals("Tennis is your favourite sport", (view(R.id.textViewTitle) as TextView).text.toString())
        // Reads the stored user straight from the profile part's records and compares the saved id
        // as a string.
        assertEquals("3", backend.part(ProfileHandler::class.java).user("77011234567").get("favouriteSportKindId").asString)

        // For this link the deep link manager returns a plain DeepLink, not a Stack.
        val command = app.component.mainDeepLinkManagerProvider.get().create("belmevo://favourite_sport") as NavigationCommand.DeepLink
        navController.navigate(command.navDeepLinkRequest)
        // The button now shows the chosen sport's name instead of the prompt.
        ScreenTestApp.idleUntil { (view(R.id.buttonAction) as? TextView)?.text?.toString() == "Tennis" }
        assertEquals("Tennis", (view(R.id.buttonAction) as TextView).text.toString())
        view(R.id.buttonAction)!!.performClick()
        // A condition that is true at once, used only to let pending work run once after the
        // click.
        ScreenTestApp.idleUntil { true }
        // Tapping the button that shows the chosen sport leaves the destination unchanged.
        assertEquals(R.id.selreBexKindFragment, navController.currentDestination?.id)
    }
}
