/*
 * Checks which profile screen the tab shows. Before the profile graph is hosted, showProfileTab
 * stores a city in the city storage, and the guest screen displays it. The signed-in flag in the
 * profile preferences selects the user screen instead, whether it is set before hosting or
 * followed by an AuthStateChangedEvent on the app's event bus. One test loads the profile
 * configuration from a local backend to turn on the support chat.
 */
package ru.belmevo.profile.presentation

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di5.AppComponent
import app.di5.ComponentTestApp
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.profile.api.data.model.AuthStateChangedEvent
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.services.ScreenTestApp

/** The profile tab shows the guest screen to a guest, with the stored city (which opens the city choice) and the menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ProfileTabScreenTest {

    /**
     * Taken from the test application, so the tests write to the same storages and bus that the
     * hosted screens read.
     */
    private val component: AppComponent =
        ApplicationProvider.getApplicationContext<ComponentTestApp>().component

    /** The profile tab as the bottom navigation opens it; its screens are injected by the AppComponent. */
    private fun showProfileTab() {
        // Written before hosting so the guest screen finds the city when it first loads.
        component.cityStorageProvider.get().preferences.createEditor()
            .putString("profile_city_id", "1").putString("profile_city_name", "Almaty").apply()
        ScreenTestApp.host(R.navigation.profile_graph)
    }

    private fun guest(): GuestProfileFragment? =
        ScreenTestApp.screen()?.childFragmentManager?.fragments?.filterIsInstance<GuestProfileFragment>()?.firstOrNull()

    @Test
    fun guestSeesTheCityAndTheMenu() {
        showProfileTab()
        // A non-empty city text shows the guest screen has loaded its city before the checks run.
        ScreenTestApp.idleUntil { guest()?.view?.findViewById<TextView>(R.id.textViewCity)?.text?.isNotEmpty() == true }
        val view = guest()!!.requireView()
        assertEquals("Almaty", view.findViewById<TextView>(R.id.textViewCity).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.buttonSignIn).visibility)
        // chat is off in the default profile configuration
        assertEquals(View.GONE, view.findViewById<View>(R.id.menuItemSupportChat).visibility)
    }

    @Test
    fun guestsCityOpensTheCityChoice() {
        component.cityStorageProvider.get().preferences.createEditor()
            .putString("profile_city_id", "1").putString("profile_city_name", "Almaty").apply()
        // The full graph first settles on the start locale choice; the profile graph is then
        // reached by navigating, and this controller is checked after the city tap.
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        navController.navigate(R.id.profile_graph)
        ScreenTestApp.idleUntil { guest()?.view?.findViewById<TextView>(R.id.textViewCity)?.text?.isNotEmpty() == true }
        guest()!!.requireView().findViewById<View>(R.id.textViewCity).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectCityFragment }
        assertEquals(R.id.selectCityFragment, navController.currentDestination?.id)
    }

    @Test
    fun signedInFlagShowsTheUserProfile() {
        // The flag is set before hosting, so the tab's first choice is the user profile and the
        // test expects no guest screen among the children.
        component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        showProfileTab()
        ScreenTestApp.idleUntil { ScreenTestApp.screen()?.childFragmentManager?.fragments?.isNotEmpty() == true }
        val shown = ScreenTestApp.screen()!!.childFragmentManager.fragments
        assertTrue(shown.single() is UserProfileFragment)
        assertFalse(shown.any { it is GuestProfileFragment })
    }

    @Test
    fun signingInSwitchesTheTabToTheUserProfile() {
        showProfileTab()
        ScreenTestApp.idleUntil { guest()?.view != null }
        // what a finished sign-in leaves behind: the stored flag, and the event on the app's bus
        component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        // The guest screen is already shown, so the switch is driven by this event; emit suspends,
        // hence runBlocking.
        runBlocking { component.profileEventBusProvider.get().emit(AuthStateChangedEvent) }
        ScreenTestApp.idleUntil {
            ScreenTestApp.screen()?.childFragmentManager?.fragments?.any { it is UserProfileFragment } == true
        }
        // the user profile takes the guest screen's place, not a place on top of it
        assertTrue(ScreenTestApp.screen()!!.childFragmentManager.fragments.single() is UserProfileFragment)
    }

    @Test
    fun chatIsOfferedOnceTheProfileConfigurationTurnsItOn() {
        // use closes this backend when the test ends, so the class needs no tearDown.
        BackendServer.start().use { backend ->
            ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())
            // Loads the profile configuration from the backend before the tab is hosted, so the
            // tab's menu is built with chat turned on.
            runBlocking { component.profileRemoteConfigManagerProvider.get().updateConfiguration(false) }
            showProfileTab()
            ScreenTestApp.idleUntil { guest()?.view != null }
            assertEquals(View.VISIBLE, guest()!!.requireView().findViewById<View>(R.id.menuItemSupportChat).visibility)
        }
    }
}
