package ru.belmevo.geo.presentation

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp
import java.time.Duration

/**
 * The start's city choice: a signed-in user with the language chosen but no city stored (a guest gets the anonymous
 * profile's city) is sent by the splash to the city choice (sign-in mode); a tapped city is stored and the home feed
 * opens in place of the whole start flow (app.navigation4.DashboardDeepLinkProvider), so Back doesn't return to the
 * city list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class StartCityChoiceScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start().also { app.useBackend(it.baseUrl()) }
    private lateinit var navController: NavController

    @After
    fun tearDown() = backend.close()

    private fun cities(): RecyclerView? = (navController.context as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().single()
        .childFragmentManager.primaryNavigationFragment?.view?.findViewById(R.id.recyclerView)

    /** Runs the main looper with its clock moving (the splash holds for a second on the main dispatcher), at most 30 s (as ScreenTestApp.idleUntil). */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aCityChosenAtTheStartOpensTheHomeFeedInPlaceOfTheStartFlow() {
        app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("locale_select_locale_on_start", true).commit()
        app.getSharedPreferences("pref_user_independent_file", Context.MODE_PRIVATE).edit()
            .putBoolean("profile_is_sign_in_shown", true).commit()
        useSession(app, backend.newSession(false))

        navController = ScreenTestApp.host(R.navigation.nav_graph)
        val shown = mutableListOf<String>()
        navController.addOnDestinationChangedListener { _, destination, _ -> shown += destination.displayName.substringAfterLast('/') }
        idleUntil { navController.currentDestination?.id == R.id.selectCityFragment && (cities()?.childCount ?: 0) > 0 }
        assertEquals("shown: $shown", R.id.selectCityFragment, navController.currentDestination?.id)
        val row = cities()!!.getChildAt(0)
        val name = row.findViewById<TextView>(R.id.textViewCity).text.toString()
        row.performClick()
        idleUntil { navController.currentDestination?.id == R.id.dashboardFragment }

        assertEquals("shown: $shown", R.id.dashboardFragment, navController.currentDestination?.id)
        assertEquals(name, app.component.cityStorageProvider.get().city?.name)
        // the city choice and the splash left the back stack
        assertFalse(navController.popBackStack(R.id.selectCityFragment, false))
        assertFalse(navController.popBackStack(R.id.splashFragment, false))
    }
}
