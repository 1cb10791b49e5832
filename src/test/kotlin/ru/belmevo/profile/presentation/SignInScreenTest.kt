package ru.belmevo.profile.presentation

import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import app.catalog.CompareProduct
import app.di5.ComponentTestApp
import app.error4.ErrorMapper
import backend.BackendServer
import backend.profile.ProfileHandler
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.profile.presentation.signin.SignInFragment
import ru.belmevo.profile.presentation.signup.SignUpFragment
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.verification.presentation.verification.VerificationFragment

/**
 * Sign in by phone through the app's own screens (the guest tab's sign-in button, sign-in and code check, from
 * the AppComponent) on the backend stand-in: the code the backend sent signs in and the session is stored; a new
 * phone goes on to the sign-up form and is signed in; a token about to expire is refreshed; the personal data
 * show the account, and their logout hands the session back; a wrong code is refused; a sign-in at the app's
 * start goes on to the city choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SignInScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()
    private val preferences get() = app.component.profilePreferencesProvider.get()

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        ErrorMapper.DEFAULT_ERROR_MESSAGE = app.getString(R.string.sm_arch_error_internet_message) // as the application sets it
        ProfileHandler.lastIssuedCode = null
    }

    @After
    fun tearDown() = backend.close()

    private fun codeScreen() = ScreenTestApp.screen() as? VerificationFragment

    private fun codeField() = codeScreen()?.view?.findViewById<EditText>(R.id.pinCodeEditText)

    private fun guest(): GuestProfileFragment? =
        ScreenTestApp.screen()?.childFragmentManager?.fragments?.filterIsInstance<GuestProfileFragment>()?.firstOrNull()

    /** Opens sign-in from the guest's profile tab, or by its deep link. */
    private fun openSignIn(fromTheTab: Boolean): NavController {
        val navController = ScreenTestApp.host(R.navigation.profile_graph)
        if (fromTheTab) {
            ScreenTestApp.idleUntil { guest()?.view != null }
            guest()!!.requireView().findViewById<View>(R.id.buttonSignIn).performClick()
        } else {
            navController.navigate(Uri.parse("belmevo://auth?mode=REGULAR_FLOW"))
        }
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? SignInFragment)?.view != null }
        return navController
    }

    /** Types the phone (the account's by default) on the sign-in screen and goes on to the code screen, which gets a code sent. */
    private fun askCode(fromTheTab: Boolean, phone: String = "7011234567"): NavController {
        val navController = openSignIn(fromTheTab)
        val signIn = ScreenTestApp.screen()!!.requireView()
        signIn.findViewById<EditText>(R.id.editTextPhone).setText(phone)
        signIn.findViewById<View>(R.id.buttonContinue).performClick()
        ScreenTestApp.idleUntil {
            // the countdown's text is written once the app has the send's answer (the timer view shows from the start)
            ProfileHandler.lastIssuedCode != null && codeScreen()?.view?.findViewById<TextView>(R.id.textViewTimer)?.text?.isNotEmpty() == true
        }
        assertEquals(R.id.verificationFragment, navController.currentDestination?.id)
        return navController
    }

    @Test
    fun theSentCodeSignsInAndTheSessionIsStored() {
        val navController = askCode(fromTheTab = true)
        codeField()!!.setText(ProfileHandler.lastIssuedCode)
        val userShown = { ScreenTestApp.screen()?.childFragmentManager?.fragments?.any { it is UserProfileFragment } == true }
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.profileTabFragmentFragment && userShown() }

        // the sign-in screen closed back to the tab, which shows the user now, with the phone's account session stored
        assertEquals(R.id.profileTabFragmentFragment, navController.currentDestination?.id)
        assertTrue(userShown())
        assertEquals(true, preferences.regularStorage.getBoolean("profile_is_signed_in", false))
        val session = backend.sessions[preferences.securedStorage.getString("profile_access_token", null)]!!
        assertEquals("77011234567", session.state["phone"])
        assertFalse(session.guest)
    }

    /** Signs the account in through the screens; returns its session token. */
    private fun signIn(): String {
        val navController = askCode(fromTheTab = true)
        codeField()!!.setText(ProfileHandler.lastIssuedCode)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.profileTabFragmentFragment }
        return preferences.securedStorage.getString("profile_access_token", null)!!
    }

    /** The sign-in goes on to fetch the account's states: the guest's comparison list gives way to the account's, its subscriptions are kept. */
    @Test
    fun theSignInFetchesTheAccountsProductStatesAndSubscriptions() {
        val comparison = app.component.comparisonListStorageProvider.get()
        comparison.items.add(CompareProduct("guest-compared", null))
        signIn()

        val subscriptions = app.component.subscriptionRepositoryProvider.get()
        val channels = { runBlocking { subscriptions.getCachedSubscriptions() }.map { it.communicationChannel }.sorted() }
        ScreenTestApp.idleUntil { channels().isNotEmpty() }
        assertEquals(listOf("app_push", "email", "sms"), channels())
        assertEquals(emptyList<CompareProduct>(), comparison.items.toList())
    }

    @Test
    fun aTokenAboutToExpireIsRefreshedBeforeTheNextRequest() {
        val userToken = signIn()
        preferences.securedStorage.edit().putLong("profile_access_token_expires_at_millis", System.currentTimeMillis() + 5_000).apply()

        runBlocking { app.component.profileRemoteConfigManagerProvider.get().updateConfiguration(false) }

        // v1/auth/refresh swapped the session: the old one is retired, the new one (same account) is stored
        val newToken = preferences.securedStorage.getString("profile_access_token", null)!!
        assertNull(backend.sessions[userToken])
        assertEquals("77011234567", backend.sessions[newToken]!!.state["phone"])
        assertTrue(preferences.securedStorage.getLong("profile_access_token_expires_at_millis", 0) > System.currentTimeMillis() + 60_000)
    }

    @Test
    fun thePersonalDataShowTheAccountAndItsLogoutLeavesAGuest() {
        val userToken = signIn()
        val navController = ScreenTestApp.screen()!!.findNavController()
        navController.navigate(Uri.parse("belmevo://profile/personal"))
        val firstName = { (ScreenTestApp.screen() as? EditProfileFragment)?.view?.findViewById<EditText>(R.id.editTextFirstName) }
        ScreenTestApp.idleUntil { firstName()?.text?.toString() == "Aida" }
        assertEquals("Sarsen", ScreenTestApp.screen()!!.requireView().findViewById<EditText>(R.id.editTextLastName).text.toString())

        ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.buttonLogout).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.profileTabFragmentFragment && guest()?.view != null }

        // v1/auth/logout retired the user's session; the guest session it handed back is the one stored now
        assertNull(backend.sessions[userToken])
        assertFalse(preferences.regularStorage.getBoolean("profile_is_signed_in", false))
        assertTrue(backend.sessions[preferences.securedStorage.getString("profile_access_token", null)]!!.guest)
        assertFalse(ScreenTestApp.screen()!!.childFragmentManager.fragments.any { it is UserProfileFragment })
    }

    @Test
    fun aNewPhoneSignsUpWithTheFormAndIsSignedIn() {
        val navController = askCode(fromTheTab = true, phone = "7059876543")
        codeField()!!.setText(ProfileHandler.lastIssuedCode)
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? SignUpFragment)?.view != null }
        val form = ScreenTestApp.screen()!!.requireView()
        form.findViewById<EditText>(R.id.editTextName).setText("Aigerim")
        form.findViewById<View>(R.id.buttonCreateAccount).performClick()
        val userShown = { ScreenTestApp.screen()?.childFragmentManager?.fragments?.any { it is UserProfileFragment } == true }
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.profileTabFragmentFragment && userShown() }

        // a phone without an account gets a signed-in session only from the sign-up: that session is the one stored
        assertTrue(preferences.regularStorage.getBoolean("profile_is_signed_in", false))
        val session = backend.sessions[preferences.securedStorage.getString("profile_access_token", null)]!!
        assertEquals("77059876543", session.state["phone"])
        assertFalse(session.guest)
    }

    @Test
    fun aSignInAtTheAppsStartGoesOnToTheCityChoice() {
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        navController.navigate(Uri.parse("belmevo://auth?mode=START_FLOW"))
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? SignInFragment)?.view != null }
        ScreenTestApp.screen()!!.requireView().findViewById<EditText>(R.id.editTextPhone).setText("7011234567")
        ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.buttonContinue).performClick()
        ScreenTestApp.idleUntil {
            ProfileHandler.lastIssuedCode != null && codeScreen()?.view?.findViewById<TextView>(R.id.textViewTimer)?.text?.isNotEmpty() == true
        }
        codeField()!!.setText(ProfileHandler.lastIssuedCode)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectCityFragment }
        assertEquals(R.id.selectCityFragment, navController.currentDestination?.id)
    }

    @Test
    fun aWrongCodeIsRefusedAndNothingIsStored() {
        val navController = askCode(fromTheTab = false)
        codeField()!!.setText(if (ProfileHandler.lastIssuedCode == "0000") "1111" else "0000")
        val error = { codeScreen()?.view?.findViewById<TextView>(R.id.textViewError) }
        ScreenTestApp.idleUntil { error()?.visibility == View.VISIBLE }

        assertEquals("The code is wrong", error()!!.text.toString())
        assertEquals(R.id.verificationFragment, navController.currentDestination?.id)
        assertFalse(preferences.regularStorage.getBoolean("profile_is_signed_in", false))
        assertNull(preferences.securedStorage.getString("profile_access_token", null))
    }
}
