package ru.belmevo.renlatra.presentation

import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/** J71: the audio-episodes start screen sends a signed-in user on to the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class RenlatraStartScreenTest {

    private fun start(signedIn: Boolean): androidx.navigation.NavController {
        // the screen and its view model come from the app's component; the stored flag says who is signed in
        ApplicationProvider.getApplicationContext<ComponentTestApp>().component.profilePreferencesProvider.get()
            .regularStorage.edit().putBoolean("profile_is_signed_in", signedIn).apply()
        return ScreenTestApp.host(R.navigation.renlatra_graph)
    }

    @Test
    fun signedInUserGoesOnToTheDashboard() {
        val navController = start(signedIn = true)
        ScreenTestApp.idleUntil { navController.currentDestination?.id != R.id.renlatraStartFragment }
        assertEquals(R.id.renlatraDashboardFragment, navController.currentDestination?.id)
    }

}
