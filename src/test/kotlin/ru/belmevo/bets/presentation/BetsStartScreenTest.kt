package ru.belmevo.bets.presentation

import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.bets.data.model.BetsOnboardingData
import ru.belmevo.services.ScreenTestApp

/** J67: the bets start screen sends a newcomer to the onboarding with the pages the backend gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BetsStartScreenTest {

    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun newcomerIsSentToTheOnboarding() {
        // a signed-in user, on the backend stand-in; the screen and its view model come from the app's component
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()

        val navController = ScreenTestApp.host(R.navigation.bets_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id != R.id.betsStartFragment }

        assertEquals(R.id.betsOnboardingFragment, navController.currentDestination?.id)
        val data = navController.currentBackStackEntry!!.arguments!!.getParcelable<BetsOnboardingData>("onboardingData")!!
        assertEquals(listOf("Predict the match", "Win bonuses"), data.pages.map { it.title })
    }
}
