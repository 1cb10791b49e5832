/*
 * Starts a test backend, points the app at it, opens the onboarding through its deep link on the
 * home graph, and reads the pager's page count and a flag in the user-independent preferences.
 * Each test instance starts its own server, and the server is closed after the test.
 */
package ru.belmevo.main.presentation.onboarding

import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/**
 * The onboarding (belmevo-app://onboarding) shows its five pages and is stored as shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class OnboardingScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * The app is pointed at the server while the test instance is built, so any screen hosted
     * later talks to this server.
     */
    private val backend = BackendServer.start().also { app.useBackend(it.baseUrl()) }

    @After
    fun tearDown() = backend.close()

    @Test
    fun theOnboardingShowsItsPagesAndIsStoredAsShown() {
        val navController = ScreenTestApp.host(R.navigation.home_graph)
        navController.navigate(android.net.Uri.parse(app.getString(R.string.deep_link_to_onboarding)))
        // Both the destination and the fragment's view are awaited, because the pager is read from
        // the view next.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.onboardingFragment && ScreenTestApp.screen()?.view != null }
        assertEquals(R.id.onboardingFragment, navController.currentDestination?.id)

        val view = ScreenTestApp.screen()!!.requireView()
        val pager = view.findViewById<ViewPager2>(R.id.viewPager)
        // A missing adapter gives null and fails against 5 too.
        assertEquals(5, pager.adapter?.itemCount)
        // The flag is polled because it may be written after the view appears; mode 0 is
        // MODE_PRIVATE, and the file and key names must match what the onboarding writes.
        ScreenTestApp.idleUntil {
            app.getSharedPreferences("pref_user_independent_file", 0).getBoolean("profile_is_onboarding_shown", false)
        }
        assertTrue(app.getSharedPreferences("pref_user_independent_file", 0).getBoolean("profile_is_onboarding_shown", false))
    }
}
