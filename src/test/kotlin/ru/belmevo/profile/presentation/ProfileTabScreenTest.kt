package ru.belmevo.profile.presentation

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di5.AppComponent
import app.di5.DaggerAppComponent
import app.geo.views.GeoViewStubsKt
import app.profile5.PreferencesProfileScreens
import app.settings.LocaleConfig
import geo.BooleanAction
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import ru.belmevo.profile.api.data.model.AuthStateChangedEvent
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profile.navigation.ProfileViewModel
import profile.signup.ProfileMenuItemUseCase
import profile.signup.ProfileMenuItemsUseCase
import profilenavigation.ProfileDestinations
import ru.belmevo.app.presentation.profile.SignInResultImpl
import ru.belmevo.geo.domain.GetLocalGeoUseCaseImpl
import ru.belmevo.geo.presentation.SelectGeoResultImpl
import ru.belmevo.profile.presentation.profiletab.ProfileTabFragmentFragment
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileViewModel
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.services.ScreenTestApp
import javax.inject.Provider

/** J39: the profile tab shows the guest screen to a guest, with the stored city and the menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class ProfileTabScreenTest {

    private val component: AppComponent =
        DaggerAppComponent.builder().application(ApplicationProvider.getApplicationContext()).build()

    private fun showProfileTab() {
        Settings.Secure.putString(
            ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver,
            Settings.Secure.ANDROID_ID, "0123456789abcdef"
        )
        val prefs = component.profilePreferencesProvider.get()
        ScreenTestApp.screens += listOf(
            ProfileTabFragmentFragment::class.java, GuestProfileFragment::class.java, UserProfileFragment::class.java
        )
        ScreenTestApp.viewModels[ProfileViewModel::class.java] =
            Provider { component.viewModelFactoryProvider.get().create(ProfileViewModel::class.java) }
        ScreenTestApp.viewModels[GuestProfileViewModel::class.java] = Provider {
            GuestProfileViewModel(
                ProfileDestinations(), ProfileDestinations(),
                GetLocalGeoUseCaseImpl(component.cityStorageProvider.get(), object : BooleanAction {
                    override fun execute() = false
                }),
                component.comparisonListSizeProvider.get(),
                ProfileMenuItemUseCase(PreferencesProfileScreens(prefs)),
                ProfileMenuItemsUseCase(PreferencesProfileScreens(prefs)),
                component.chatMessageCountProvider.get(),
            ).also { it.dispatcherProvider = component.dispatcherProvider.get() }
        }
        ScreenTestApp.injectMembers = { screen ->
            if (screen is GuestProfileFragment) {
                screen.localeConfig = LocaleConfig()
                screen.profileFeatureToggle = component.profileInteractor()
                screen.localitySelectViewFactory = GeoViewStubsKt()
                screen.selectGeoResult = SelectGeoResultImpl()
                screen.signInResult = SignInResultImpl()
            }
        }
        component.cityStorageProvider.get().preferences.createEditor()
            .putString("profile_city_id", "1").putString("profile_city_name", "Almaty").apply()
        ScreenTestApp.host(R.navigation.profile_graph)
    }

    private fun guest(): GuestProfileFragment? =
        ScreenTestApp.screen()?.childFragmentManager?.fragments?.filterIsInstance<GuestProfileFragment>()?.firstOrNull()

    @Test
    fun guestSeesTheCityAndTheMenu() {
        showProfileTab()
        ScreenTestApp.idleUntil { guest()?.view?.findViewById<TextView>(R.id.textViewCity)?.text?.isNotEmpty() == true }
        val view = guest()!!.requireView()
        assertEquals("Almaty", view.findViewById<TextView>(R.id.textViewCity).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.buttonSignIn).visibility)
        // chat is off in the default profile configuration
        assertEquals(View.GONE, view.findViewById<View>(R.id.menuItemSupportChat).visibility)
    }

    @Test
    fun signedInFlagShowsTheUserProfile() {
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
        runBlocking { component.profileEventBusProvider.get().emit(AuthStateChangedEvent) }
        ScreenTestApp.idleUntil {
            ScreenTestApp.screen()?.childFragmentManager?.fragments?.any { it is UserProfileFragment } == true
        }
        assertTrue(ScreenTestApp.screen()!!.childFragmentManager.fragments.last() is UserProfileFragment)
    }
}
