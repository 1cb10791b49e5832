package ru.belmevo.tracker.presentation.onboarding

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp
import ui.core.NoOpPlayServicesGuard

/**
 * The tracker onboarding's begin button runs the onboarding flow: a guest is sent to sign in first, a signed-in
 * user whose tracker is not connected to the Google Fit screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class TrackerOnBoardingScreenTest {

    private val backend = BackendServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        // a device with Google Play services and the Google Fit app: a new user's tracker opens on the onboarding
        NoOpPlayServicesGuard.cachedAvailable = true
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
    }

    @After
    fun tearDown() {
        NoOpPlayServicesGuard.cachedAvailable = null
        backend.close()
    }

    /** Waits for the onboarding shown by [host] and taps its begin button. */
    private fun begin(host: NavHostFragment) {
        fun onboarding() = host.childFragmentManager.primaryNavigationFragment as? TrackerOnBoardingFragment
        ScreenTestApp.idleUntil { onboarding()?.view != null }
        onboarding()!!.requireView().findViewById<View>(R.id.buttonBegin).performClick()
    }

    @Test
    fun aGuestBeginsWithTheSignIn() {
        // the app's graph entered at the tracker, so that the sign-in the onboarding sends to is in it
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.SmUiAppTheme) }.setup().get()
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val navController = host.navController
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.tracker_graph) }

        begin(host)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.signInFragment }
        assertEquals(R.id.signInFragment, navController.currentDestination?.id)
    }

    @Test
    fun aSignedInUserWithoutAConnectedTrackerBeginsWithGoogleFit() {
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        val navController: NavController = ScreenTestApp.host(R.navigation.tracker_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trackerOnBoardingFragment }

        val host = ScreenTestApp.screen()!!.parentFragment as NavHostFragment
        begin(host)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.googleFitConnectionFragment }
        assertEquals(R.id.googleFitConnectionFragment, navController.currentDestination?.id)
        ScreenTestApp.idleUntil { ScreenTestApp.screen()?.view?.findViewById<TextView>(R.id.textViewTitle)?.text?.isNotEmpty() == true }
        assertEquals("Connect Google Fit", ScreenTestApp.screen()!!.requireView().findViewById<TextView>(R.id.textViewTitle).text.toString())
    }
}
