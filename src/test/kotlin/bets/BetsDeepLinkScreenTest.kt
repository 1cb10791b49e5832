package bets

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.services.ScreenTestApp

/** A bets link (belmevo://bets, as the normalizer leaves every link) reaches the bets handler, which opens the bets service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BetsDeepLinkScreenTest {

    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    /** The bets link [url] opened from the start, with the bets among the app config's services. */
    private fun open(app: ComponentTestApp, url: String): androidx.navigation.NavController {
        app.useBackend(backend.baseUrl())
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        // the app config names the bets among the services, so the bets links are handled
        backend.remoteConfig.getAsJsonArray("servicesItems").add(JsonParser.parseString(
            """{"id": "BETS", "type": "DEFAULT", "image": "", "title": "Bets", "textColor": "#FFFFFF", "url": "",
               "bannerId": "svc-bets", "slot": "services"}"""))
        runBlocking { app.component.mainRemoteConfigManagerProvider.get().updateConfiguration(false) }
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }

        val command = app.component.mainDeepLinkManagerProvider.get().create(url)
        val link = (command as? NavigationCommand.Stack)?.navCommands?.filterIsInstance<NavigationCommand.DeepLink>()?.single()
            ?: command as NavigationCommand.DeepLink
        navController.navigate(link.navDeepLinkRequest)
        return navController
    }

    @Test
    fun theBetsLinkOpensTheBetsService() {
        val navController = open(ApplicationProvider.getApplicationContext(), "belmevo://bets")
        val betsScreens = setOf(R.id.betsStartFragment, R.id.betsOnboardingFragment, R.id.zennoToFragment)
        ScreenTestApp.idleUntil { navController.currentDestination?.id in betsScreens }

        assertTrue(navController.currentDestination?.id in betsScreens)
    }

    /** An event's link takes a participant through the events dashboard to that event (its link template is the graph's). */
    @Test
    fun anEventLinkOpensTheEventForAParticipant() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.getSharedPreferences("pref_file", Context.MODE_PRIVATE).edit().putBoolean("bets_is_onboarding_passed", true).apply()
        (URL(backend.baseUrl() + "v1/bets/profile/participate").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            assertEquals(200, responseCode)
        }
        val navController = open(app, "belmevo://bets/event/e2")
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.betsEventFragment }

        assertEquals(R.id.betsEventFragment, navController.currentDestination?.id)
        assertEquals("e2", navController.currentBackStackEntry?.arguments?.getString("id"))
    }
}
